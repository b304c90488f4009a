// Stand-in for Play Billing (billing): what a purchase flow is launched for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;
    final List<SkuDetails> skuDetailsList;

    BillingFlowParams(Builder builder) {
        this.productDetailsParamsList = new ArrayList<>(builder.productDetailsParamsList);
        this.skuDetailsList = new ArrayList<>(builder.skuDetailsList);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        private final List<SkuDetails> skuDetailsList = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            productDetailsParamsList.clear();
            productDetailsParamsList.addAll(list);
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            skuDetailsList.clear();
            skuDetailsList.add(skuDetails);
            return this;
        }

        public BillingFlowParams build() {
            // The library also refuses a builder holding both SkuDetails and product details; this
            // stub accepts both.
            if (productDetailsParamsList.isEmpty() && skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(this);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                return new ProductDetailsParams(this);
            }
        }
    }
}
