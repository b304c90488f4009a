/*
 * Immutable snapshot of the home screen: the banner, tier-1, tier-2 and use-case service lists,
 * the pro and limited-deal flags, the countdown start and duration, the gift box color and the
 * current limited deal. copy$default builds a changed copy from a bitmask, and containsService
 * searches both service tiers by name. equals, hashCode and toString cover all ten fields, so two
 * snapshots with equal contents compare equal and hash alike.
 */
package app.home;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import hashing.BooleanHashMixer;
import lists.ListHashing;
import app.model.SnapService;

public final class HomeUiState {

    /**
     * Raw list: the element type of the banners is not fixed by this class.
     */
    public final List homeBanners;
    public final List<SnapService> homeTier1Services;
    public final List<SnapService> homeTier2Services;
    /**
     * Raw list of use-case items, which containsService does not search.
     */
    public final List useCaseServiceItems;
    public final boolean isProUser;
    public final boolean isLimitedDealAvailable;
    public final long startCountdownTimeMillis;
    public final long limitedDealDurationMillis;
    /**
     * May be null; equals treats null as a value and hashCode uses 0 for it.
     */
    public final String giftBoxColor;
    /**
     * May be null; hashCode then adds 0 for this field.
     */
    public final LimitedDeal limitedDeal;


    public HomeUiState(
            List homeBanners,
            List homeTier1Services,
            List homeTier2Services,
            List useCaseServiceItems,
            boolean isProUser,
            boolean isLimitedDealAvailable,
            long startCountdownTimeMillis,
            long limitedDealDurationMillis,
            String giftBoxColor,
            LimitedDeal limitedDeal)
    {
        // Only the four lists are checked for null; giftBoxColor and limitedDeal may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTier1Services, "homeTier1Services");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTier2Services, "homeTier2Services");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseServiceItems, "useCaseServiceItems");
        this.homeBanners = homeBanners;
        this.homeTier1Services = homeTier1Services;
        this.homeTier2Services = homeTier2Services;
        this.useCaseServiceItems = useCaseServiceItems;
        this.isProUser = isProUser;
        this.isLimitedDealAvailable = isLimitedDealAvailable;
        this.startCountdownTimeMillis = startCountdownTimeMillis;
        this.limitedDealDurationMillis = limitedDealDurationMillis;
        this.giftBoxColor = giftBoxColor;
        this.limitedDeal = limitedDeal;
    }

    // Each set bit of the mask keeps the current value instead of the given argument.
    public static HomeUiState copy$default(
            HomeUiState homeUiState,
            ArrayList arrayList,
            ArrayList arrayList2,
            ArrayList arrayList3,
            ArrayList arrayList4,
            boolean z,
            boolean isLimitedDealAvailable,
            long j,
            long j2,
            String str,
            LimitedDeal limitedDeal,
            int i)
    {
        // Bits map in parameter order: 1 banners, 2 tier-1, 4 tier-2, 8 use cases, 16 pro flag, 32
        // deal flag, 64 countdown start, 128 duration, 256 gift color, 512 deal. For example, i =
        // 991, which is 1023 minus 32, keeps every current value except isLimitedDealAvailable,
        // which takes the argument.
        List homeBanners;
        if ((i & 1) != 0)
            homeBanners = homeUiState.homeBanners;
        else
            homeBanners = arrayList;
        List tier1Services;
        if ((i & 2) != 0)
            tier1Services = homeUiState.homeTier1Services;
        else
            tier1Services = arrayList2;
        List tier2Publishers;
        if ((i & 4) != 0)
            tier2Publishers = homeUiState.homeTier2Services;
        else
            tier2Publishers = arrayList3;
        List publishers;
        if ((i & 8) != 0)
            publishers = homeUiState.useCaseServiceItems;
        else
            publishers = arrayList4;
        boolean z2;
        if ((i & 16) != 0)
            z2 = homeUiState.isProUser;
        else
            z2 = z;
        boolean z3;
        if ((i & 32) != 0)
            z3 = homeUiState.isLimitedDealAvailable;
        else
            z3 = isLimitedDealAvailable;
        long j3;
        if ((i & 64) != 0)
            j3 = homeUiState.startCountdownTimeMillis;
        else
            j3 = j;
        long j4;
        if ((i & 128) != 0)
            j4 = homeUiState.limitedDealDurationMillis;
        else
            j4 = j2;
        String str2;
        if ((i & 256) != 0)
            str2 = homeUiState.giftBoxColor;
        else
            str2 = str;
        LimitedDeal limitedDeal3;
        if ((i & 512) != 0)
            limitedDeal3 = homeUiState.limitedDeal;
        else
            limitedDeal3 = limitedDeal;
        homeUiState.getClass();
        // The lists are checked again because an argument whose bit is clear may be null. For
        // example, mask 0 with a null arrayList fails here on homeBanners.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier1Services, "homeTier1Services");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier2Publishers, "homeTier2Services");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishers, "useCaseServiceItems");
        // A new instance is always returned, even when every bit is set and all values match the
        // original.
        return new HomeUiState(homeBanners, tier1Services, tier2Publishers, publishers, z2, z3, j3, j4, str2, limitedDeal3);
    }

    /**
     * Joins tier-1 and then tier-2 into a fresh read-only list and scans it for a service whose
     * serviceName equals str; banners and use-case items are not searched. A null str matches only
     * a service whose serviceName is also null.
     */
    public final boolean containsService(String str) {
        java.util.List filterList = kotlin.collections.CollectionsKt.createListBuilder();
        filterList.addAll((Collection) this.homeTier1Services);
        filterList.addAll((Collection) this.homeTier2Services);
        java.util.List filterList2 = kotlin.collections.CollectionsKt.build(filterList);
        // Returns false at once when both tiers are empty, without creating an iterator.
        if ((filterList2 instanceof Collection) && filterList2.isEmpty()) {
            return false;
        }
        ListIterator iterator = filterList2.listIterator(0);
        // Stops at the first match, so a service listed in both tiers changes nothing.
        while (((java.util.Iterator) iterator).hasNext())
            if (kotlin.jvm.internal.Intrinsics.areEqual(((SnapService) ((java.util.Iterator) iterator).next()).serviceName, str))
                return true;
        return false;
    }

    /**
     * Compares all ten fields in declaration order and stops at the first difference. The lists
     * compare with List.equals, which depends on element order.
     */
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HomeUiState))
            return false;
        HomeUiState homeUiState = (HomeUiState) obj;

        List homeBanners = homeUiState.homeBanners;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeBanners, homeBanners))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeTier1Services, homeUiState.homeTier1Services))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeTier2Services, homeUiState.homeTier2Services))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.useCaseServiceItems, homeUiState.useCaseServiceItems))
            return false;
        if (this.isProUser != homeUiState.isProUser)
            return false;
        if (this.isLimitedDealAvailable != homeUiState.isLimitedDealAvailable)
            return false;
        if (this.startCountdownTimeMillis != homeUiState.startCountdownTimeMillis)
            return false;
        if (this.limitedDealDurationMillis != homeUiState.limitedDealDurationMillis)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.giftBoxColor, homeUiState.giftBoxColor))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limitedDeal, homeUiState.limitedDeal))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the banners' hash times 31, then folds in each later field with factor 31
        // through the mixer helpers, in the same order that equals compares them.
        int hash = this.homeBanners.hashCode() * 31;
        int d = ListHashing.mixList(homeTier1Services, hash, 31);
        int d2 = ListHashing.mixList(homeTier2Services, d, 31);
        int d3 = ListHashing.mixList(useCaseServiceItems, d2, 31);
        int mixed1 = BooleanHashMixer.mixBoolean(isProUser, d3, 31);
        int mixed = BooleanHashMixer.mixBoolean(isLimitedDealAvailable, mixed1, 31);
        int countdownHash = BooleanHashMixer.mixLong(startCountdownTimeMillis, mixed, 31);
        int durationHash = BooleanHashMixer.mixLong(limitedDealDurationMillis, countdownHash, 31);
        String str = this.giftBoxColor;
        int hashCodeOfGiftBox;
        if (str == null)
            hashCodeOfGiftBox = 0;
        else
            hashCodeOfGiftBox = str.hashCode();
        // A null giftBoxColor contributes 0, and the sum is multiplied by 31 before the deal is
        // added. For example, durationHash 10 and a color hash of 5 give (10 + 5) * 31 = 465.
        int hashCodeOfLimitedDeal = (durationHash + hashCodeOfGiftBox) * 31;
        int limitedDealHash = 0;
        LimitedDeal limitedDeal = this.limitedDeal;
        if (limitedDeal != null)
            limitedDealHash = limitedDeal.hashCode();
        // The deal's hash is added last with no further multiply, and a null deal adds 0.
        return hashCodeOfLimitedDeal + limitedDealHash;
    }

    public final String toString() {
        // Prints all ten fields as Name(field=value, ...), with null fields shown as "null".
        return "HomeUiState(homeBanners=" + this.homeBanners + ", homeTier1Services=" + this.homeTier1Services + ", homeTier2Services=" + this.homeTier2Services + ", useCaseServiceItems=" + this.useCaseServiceItems + ", isProUser=" + this.isProUser + ", isLimitedDealAvailable=" + this.isLimitedDealAvailable + ", startCountdownTimeMillis=" + this.startCountdownTimeMillis + ", limitedDealDurationMillis=" + this.limitedDealDurationMillis + ", giftBoxColor=" + this.giftBoxColor + ", limitedDeal=" + this.limitedDeal + ")";
    }
}
