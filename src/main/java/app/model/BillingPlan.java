/*
 * Wraps one purchasable plan by joining an app-side PremiumPlan with store product data, which
 * comes either as the newer product object or as a SkuDetails, and exposes prices, periods, titles
 * and discount text for display. Getters read the product's pricing phases first and fall back to
 * the SKU's JSON fields, then to an empty string or zero. Phases reach the getters by two routes:
 * getFirstPricingPhase walks the product's offer list on every call, while the recurring-price and
 * trial lookups read the offer held in productLazy. Which branch the price, label and discount
 * methods take depends on isInAppProduct.
 */
package app.model;

import com.android.billingclient.api.SkuDetails;

import eq.INC.zJoVqBnRC;

import kotlin.jvm.internal.Intrinsics;

import io.SwitchLambda;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mixing.BooleanHashMixer;

import ql.u_2;

import app.passport.ui2.k_2;

import ixvelio.app.remove.data.PremiumPlan;

public final class BillingPlan {
    /**
     * Plan record that supplies the discount string used by the in-app price, label and discount
     * methods.
     */
    public final PremiumPlan premiumPlan;
    /**
     * Store product, consulted before sku in nearly every getter; pricing phases and the one-time
     * offer are read from here.
     */
    public final com.android.billingclient.api.o_2 product;
    public final SkuDetails sku;
    /**
     * Its value is cast to an offer whose pricing phases feed getRecurringPricingPhase,
     * getFreeTrialPeriod and hasFreeTrial.
     */
    public final kotlin.Lazy productLazy;

    /**
     * defaultsMask bits replace arguments with null: 1 drops premiumPlan, 2 drops product, 4 drops
     * the SKU; for example mask 6 keeps only premiumPlan.
     */
    public BillingPlan(PremiumPlan premiumPlan, com.android.billingclient.api.o_2 product, SkuDetails skuDetails, int defaultsMask) {
        this.premiumPlan = (defaultsMask & 1) != 0 ? null : premiumPlan;
        this.product = (defaultsMask & 2) != 0 ? null : product;
        this.sku = (defaultsMask & 4) != 0 ? null : skuDetails;
        // The lambda receives this plan, so the lazy value is derived from the fields assigned
        // above.
        this.productLazy = com.bumptech.glide.d_2.j0(new SwitchLambda(this, 13));
    }

    /**
     * Order is product.c, then the SKU's a() value, then a fixed constant, so the result is never
     * null.
     */
    public final String getCurrencyCode() {
        String productId;
        com.android.billingclient.api.o_2 product = this.product;
        if (product == null || (productId = product.c) == null) {
            SkuDetails skuDetails = this.sku;
            productId = skuDetails != null ? skuDetails.a() : null;
            if (productId == null) {
                return zJoVqBnRC.htikB;
            }
        }
        return productId;
    }

    public final boolean isInAppProduct() {
        com.android.billingclient.api.o_2 product = this.product;
        // The product type is compared, but every plan is treated as a one-time purchase.
        Intrinsics.areEqual(product != null ? product.d : null, "inapp");
        return true;
    }

    /**
     * Reads the first pricing phase's currency field, then the SKU's "price_currency_code",
     * returning "" only when neither source yields a value.
     */
    public final String getPriceCurrencyCode() {
        String currencyCode;
        com.android.billingclient.api.m_2 phase = getFirstPricingPhase();
        if (phase == null || (currencyCode = phase.c) == null) {
            SkuDetails skuDetails = this.sku;
            currencyCode = skuDetails != null ? skuDetails.b.optString("price_currency_code") : null;
            if (currencyCode == null) {
                return "";
            }
        }
        return currencyCode;
    }

    /**
     * Uses the first phase's period, unlike getBillingPeriod, which reads the recurring phase; for
     * a plan that opens with a trial the two can differ.
     */
    public final String getSubscriptionPeriod() {
        String str;
        com.android.billingclient.api.m_2 phase = getFirstPricingPhase();
        if (phase == null || (str = phase.d) == null) {
            SkuDetails skuDetails = this.sku;
            str = skuDetails != null ? skuDetails.b.optString("subscriptionPeriod") : null;
            if (str == null) {
                return "";
            }
        }
        return str;
    }

    /**
     * Micros come from the first pricing phase, else the SKU's "price_amount_micros", else 0; when
     * the first phase is a trial this can be 0.
     */
    public final long getPriceAmountMicros() {
        com.android.billingclient.api.m_2 phase = getFirstPricingPhase();
        if (phase != null) {
            return phase.b;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            return skuDetails.b.optLong("price_amount_micros");
        }
        return 0L;
    }

    public final com.android.billingclient.api.m_2 getFirstPricingPhase() {
        ArrayList offerList;
        n9.b_2 pricingPhases;
        List list;
        com.android.billingclient.api.o_2 product = this.product;
        // Any null link in product, offer list, chosen offer or pricing phases returns null; the
        // offer and the phase are picked by the u_2 calls n2 and e2.
        com.android.billingclient.api.n_2 offer = (product == null || (offerList = product.i) == null) ? null : (com.android.billingclient.api.n_2) u_2.n2(offerList);
        if (offer == null || (pricingPhases = offer.b) == null || (list = pricingPhases.a) == null) {
            return null;
        }
        return (com.android.billingclient.api.m_2) u_2.e2(list);
    }

    /**
     * The title comes from product.f; without it the SKU's JSON string is parsed with Gson into a
     * map and its "name" used, then the SKU's "title" field.
     */
    public final String getTitle2() {
        String string;
        com.android.billingclient.api.o_2 product = this.product;
        if (product != null) {
            string = product.f;
        } else {
            string = null;
        }
        if (string == null) {
            SkuDetails skuDetails = this.sku;
            if (skuDetails != null) {
                try {
                    // Parse failures such as malformed JSON are caught below and fall back to
                    // "title" instead of propagating.
                    Object parsed = new com.google.gson.Gson().fromJson(skuDetails.a, new StringMapTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    Object obj = ((Map) parsed).get("name");
                    String name = obj != null ? obj.toString() : null;
                    if (name != null) {
                        string = name;
                    } else {
                        string = skuDetails.b.optString("title");
                        Intrinsics.checkNotNullExpressionValue(string, "getTitle(...)");
                    }
                } catch (Exception unused) {
                    string = skuDetails.b.optString("title");
                    Intrinsics.checkNotNull(string);
                }
            }
            // Null reaches here only when product.f is null and no SKU exists, and callers then
            // get "".
            return string == null ? "" : string;
        }
        return string;
    }

    public final int getSavingsPercent() {
        // First price 10,000,000 and recurring 5,000,000 micros give (5,000,000 / 10,000,000f) *
        // 100 = 50; the int cast truncates toward zero, and a recurring price above the first one
        // gives a negative percent.
        return (int) (((getPriceAmountMicros() - getRecurringPriceMicros()) / ((float) getPriceAmountMicros())) * 100);
    }

    public final String getDiscountLabel() {
        // In-app plans show the PremiumPlan discount fraction as a percent; other plans show
        // getSavingsPercent.
        if (isInAppProduct()) {
            PremiumPlan premiumPlan = this.premiumPlan;
            String discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
            Float parsedDiscount = discount != null ? k_2.K1(discount) : null;
            // A null discount, or a null result from K1, counts as 0 and yields 0 before "%"; a
            // parsed 0.3 gives (int) (0.3f * 100) = 30.
            return BooleanHashMixer.withSuffix((int) ((parsedDiscount != null ? parsedDiscount.floatValue() : 0.0f) * 100), "%");
        }
        return BooleanHashMixer.withSuffix(getSavingsPercent(), "%");
    }

    /**
     * Period of the recurring phase, the first one with a positive price, falling back to the
     * SKU's "subscriptionPeriod" and then "".
     */
    public final String getBillingPeriod() {
        String str;
        com.android.billingclient.api.m_2 recurringPricingPhase = getRecurringPricingPhase();
        if (recurringPricingPhase == null || (str = recurringPricingPhase.d) == null) {
            SkuDetails skuDetails = this.sku;
            str = skuDetails != null ? skuDetails.b.optString("subscriptionPeriod") : null;
            if (str == null) {
                return "";
            }
        }
        return str;
    }

    /**
     * Price of the first phase with positive micros, else the SKU's "price_amount_micros", else 0.
     */
    public final long getRecurringPriceMicros() {
        com.android.billingclient.api.m_2 recurringPricingPhase = getRecurringPricingPhase();
        if (recurringPricingPhase != null) {
            return recurringPricingPhase.b;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            return skuDetails.b.optLong("price_amount_micros");
        }
        return 0L;
    }

    public final com.android.billingclient.api.m_2 getRecurringPricingPhase() {
        n9.b_2 pricingPhases;
        List list;
        Object obj;
        com.android.billingclient.api.n_2 offer = (com.android.billingclient.api.n_2) this.productLazy.getValue();
        if (offer == null || (pricingPhases = offer.b) == null || (list = pricingPhases.a) == null) {
            return null;
        }
        // Linear scan for the first phase whose micros exceed 0, so zero-priced trial phases are
        // skipped: phases priced 0, 0 and 2,990,000 yield the third, and an all-zero list yields
        // null.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((com.android.billingclient.api.m_2) obj).b > 0) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (com.android.billingclient.api.m_2) obj;
    }

    public final String getFormattedPrice() {
        String formattedPrice;
        // Subscription plans return the store-formatted text as it is; the in-app branch below
        // builds its own string from micros.
        if (!isInAppProduct()) {
            com.android.billingclient.api.m_2 firstPricingPhase = getFirstPricingPhase();
            if (firstPricingPhase != null && (formattedPrice = firstPricingPhase.a) != null) {
                return formattedPrice;
            }
            SkuDetails skuDetails = this.sku;
            String skuPrice = skuDetails != null ? skuDetails.b.optString("price") : null;
            return skuPrice == null ? "" : skuPrice;
        }
        com.android.billingclient.api.o_2 product = this.product;
        com.android.billingclient.api.l_2 offer;
        long basePriceMicros = (product == null || (offer = product.a()) == null) ? 0L : offer.b;
        PremiumPlan premiumPlan = this.premiumPlan;
        Number price = basePriceMicros;
        String discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
        Float parsedDiscount = discount != null ? k_2.K1(discount) : null;
        float discountValue = parsedDiscount != null ? parsedDiscount.floatValue() : 0.0f;
        // The discount is a fraction off a list price, so dividing recovers that list price:
        // 7,000,000 micros with 0.3 gives 7,000,000 / 0.7 = 10,000,000; a discount of 0 or below
        // leaves the base price unchanged.
        if (discountValue > 0.0f) {
            price = Float.valueOf(basePriceMicros / (1 - discountValue));
        }
        com.android.billingclient.api.l_2 currencyOffer;
        String str = (product == null || (currencyOffer = product.a()) == null) ? null : currencyOffer.c;
        if (str == null) {
            str = "";
        }
        // Converts micros to whole currency units, so 10,000,000 becomes 10.0; longValue() first
        // drops any fraction of a micro.
        float priceUnits = price.longValue() / 1000000.0f;
        try {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            // With zero fraction digits the shown amount is rounded to whole units, so 9.99 is
            // shown as 10 in the default locale's currency style.
            currencyInstance.setMaximumFractionDigits(0);
            // Currency.getInstance throws IllegalArgumentException for an empty or unknown code,
            // so a missing currency ends in the catch below and returns "".
            currencyInstance.setCurrency(Currency.getInstance(str));
            String strFormat = currencyInstance.format(Float.valueOf(priceUnits));
            return strFormat == null ? "" : strFormat;
        } catch (Exception e) {
            ev.c_2.a.f(e);
            return "";
        }
    }

    public final String getPriceText() {
        String priceText;
        // Subscription text comes from the recurring phase rather than the first one, so a
        // free-trial price is skipped; in-app text is the one-time offer's own a field.
        if (!isInAppProduct()) {
            com.android.billingclient.api.m_2 recurringPricingPhase = getRecurringPricingPhase();
            if (recurringPricingPhase != null && (priceText = recurringPricingPhase.a) != null) {
                return priceText;
            }
            SkuDetails skuDetails = this.sku;
            String skuPrice = skuDetails != null ? skuDetails.b.optString("price") : null;
            return skuPrice == null ? "" : skuPrice;
        }
        com.android.billingclient.api.o_2 product = this.product;
        com.android.billingclient.api.l_2 offer;
        if (product == null || (offer = product.a()) == null || (priceText = offer.a) == null) {
            return "";
        }
        return priceText;
    }

    public final String getFreeTrialPeriod() {
        String str;
        // With a product present, the trial period is read only from the phases of the productLazy
        // offer; the SKU's "freeTrialPeriod" is used only when product is null.
        com.android.billingclient.api.o_2 product = this.product;
        com.android.billingclient.api.m_2 pricingPhase = null;
        String trialPeriod = null;
        if (product != null) {
            com.android.billingclient.api.n_2 offer = (com.android.billingclient.api.n_2) this.productLazy.getValue();
            if (offer != null) {
                n9.b_2 pricingPhases = offer.b;
                List list = pricingPhases != null ? pricingPhases.a : null;
                if (list != null) {
                    // The free trial is the first phase with a zero price.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        com.android.billingclient.api.m_2 phase = (com.android.billingclient.api.m_2) it.next();
                        if (phase.b == 0) {
                            pricingPhase = phase;
                            break;
                        }
                    }
                }
            }
            if (pricingPhase != null) {
                trialPeriod = pricingPhase.d;
            }
            // Returns "" when there is no offer, no phase list or no zero-priced phase.
            return trialPeriod == null ? "" : trialPeriod;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            str = skuDetails.b.optString("freeTrialPeriod");
        } else {
            str = null;
        }
        if (str != null) {
            return str;
        }
        return "";
    }

    public final boolean hasDiscount() {
        // In-app plans count any non-empty discount string; other plans need a product and a
        // first-phase price that differs from the recurring one, so 990,000 against 4,990,000
        // gives true.
        if (isInAppProduct()) {
            PremiumPlan premiumPlan = this.premiumPlan;
            CharSequence discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
            if (discount != null && discount.length() != 0) {
                return true;
            }
        } else {
            if (this.product == null || getRecurringPriceMicros() == getPriceAmountMicros()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final boolean hasFreeTrial() {
        n9.b_2 pricingPhases;
        List list;
        // Any zero-priced phase in the lazy offer counts as a trial; the SKU's "freeTrialPeriod"
        // is checked only when that offer or its phase list is missing, a different trigger from
        // getFreeTrialPeriod's check on product.
        com.android.billingclient.api.n_2 offer = (com.android.billingclient.api.n_2) this.productLazy.getValue();
        if (offer != null && (pricingPhases = offer.b) != null && (list = pricingPhases.a) != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((com.android.billingclient.api.m_2) it.next()).b == 0) {
                    return true;
                }
            }
            return false;
        }
        SkuDetails skuDetails = this.sku;
        String freeTrialPeriod = skuDetails != null ? skuDetails.b.optString("freeTrialPeriod") : null;
        return freeTrialPeriod != null && freeTrialPeriod.length() != 0;
    }

    @Override
    public final int hashCode() {
        PremiumPlan premiumPlan = this.premiumPlan;
        // Product and SKU add the hash of their a fields, combined as (planHash * 31 +
        // productHash) * 31 + skuHash, with each null counting as 0.
        int planHash = (premiumPlan == null ? 0 : premiumPlan.hashCode()) * 31;
        com.android.billingclient.api.o_2 product = this.product;
        int productHash = (planHash + (product == null ? 0 : product.a.hashCode())) * 31;
        SkuDetails skuDetails = this.sku;
        return productHash + (skuDetails != null ? skuDetails.a.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPlan)) {
            return false;
        }
        BillingPlan other = (BillingPlan) obj;
        // Equality is over all three fields; areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.premiumPlan, other.premiumPlan) && Intrinsics.areEqual(this.product, other.product) && Intrinsics.areEqual(this.sku, other.sku);
    }

    @Override
    public final String toString() {
        return "BillingPlan(premiumPlan=" + this.premiumPlan + ", product=" + this.product + ", sku=" + this.sku + ")";
    }
}
