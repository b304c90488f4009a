/*
 * Builds the home screen content and publishes it in one atomic update of the view model's
 * HomeUiState flow. It takes the banner items from HomeBannerCache and splits the white templates
 * into a TIER1 list and a TIER2 list. It maps the remote HOME_USECASES_CONFIG into HomeServiceItem
 * rows, resolving titles through string resources and turning null text into empty strings. Banner
 * ad sections are filtered by premium status before the four lists replace the matching state
 * fields.
 */
package app.home;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.serialization.ActionsHelper;
import app.lifecycle.IxveLioPrefs;
import app.remove.tasks.HomeBannerCache;
import app.remove.tasks.RemoteConfig;
import app.model.SnapService;
import app.model.ToolTier;
import ixvelio.app.remove.data.HomeService;
import ixvelio.app.remove.data.HomeService.ServiceItem;
import ixvelio.app.remove.data.HomeService.ServiceItem.ServiceUseCaseItem;
import ixvelio.app.remove.screen.home.service.model.HomeServiceItem;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import app.ui.util.UtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadHomeServicesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LimitedDealViewModel this$0;
    public final Context $context;

    public LoadHomeServicesJob(LimitedDealViewModel limitedDealViewModel, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadHomeServicesJob(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadHomeServicesJob) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = (ArrayList) HomeBannerCache.buildBannerItems();
        // getWhiteTemplates is read once per tier, here and again below, and each read is filtered
        // on SnapService.section by identity; a template in any other section lands in neither
        // list.
        Iterable iterable2 = (Iterable) RemoteConfig.getWhiteTemplates();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj6 : iterable2) {
            if (((SnapService) obj6).section == ToolTier.TIER1) {
                arrayList2.add(obj6);
            }
        }
        ArrayList arrayList3 = (ArrayList) arrayList2;
        Iterable iterable3 = (Iterable) RemoteConfig.getWhiteTemplates();
        ArrayList arrayList4 = new ArrayList();
        for (Object obj7 : iterable3) {
            if (((SnapService) obj7).section == ToolTier.TIER2) {
                arrayList4.add(obj7);
            }
        }
        ArrayList iterable4 = (ArrayList) arrayList4;
        Context context = this.$context;
        // A missing or unparsable config, or one without services, sends control to the else
        // branch, and the services list then falls back to the value held in emptyList.
        HomeService paramValue = (HomeService) RemoteConfig.getRemoteConfig("HOME_USECASES_CONFIG", HomeService.class);
        Object emptyList = ql.w_2.a;
        List<ServiceItem> servicesApi;
        List list;
        if (paramValue != null && (servicesApi = paramValue.getServices()) != null) {
            Iterable<ServiceItem> iterable5 = servicesApi;
            ArrayList arrayList5 = new ArrayList(ql.r_2.H1(iterable5, 10));
            for (ServiceItem serviceItem : iterable5) {
                String id2 = serviceItem.getId();
                // A title resource named by titleIdName wins; when it does not resolve, the raw
                // title is used, and a null title becomes "". For example, an unresolved name with
                // title null gives "".
                String stringByName = UtilsKt.getStringByName(context, serviceItem.getTitleIdName());
                if (stringByName == null) {
                    String title = serviceItem.getTitle();
                    stringByName = title == null ? "" : title;
                }
                Object items = serviceItem.getItems();
                if (items == null) {
                    items = emptyList;
                }
                Iterable<ServiceUseCaseItem> iterable6 = (Iterable<ServiceUseCaseItem>) items;
                ArrayList arrayList6 = new ArrayList(ql.r_2.H1(iterable6, 10));
                for (ServiceUseCaseItem serviceUseCaseItem : iterable6) {
                    String id3 = serviceUseCaseItem.getId();
                    Boolean showTitle = serviceUseCaseItem.getShowTitle();
                    // A null showTitle counts as true, so a use case shows its title unless the
                    // config sets it to false.
                    boolean booleanValue = showTitle != null ? showTitle.booleanValue() : true;
                    String stringByName2 = UtilsKt.getStringByName(context, serviceUseCaseItem.getTitleIdName());
                    if (stringByName2 == null) {
                        String title2 = serviceUseCaseItem.getTitle();
                        stringByName2 = title2 == null ? "" : title2;
                    }
                    String imageUrl = serviceUseCaseItem.getImageUrl();
                    String str = imageUrl == null ? "" : imageUrl;
                    String gifUrl = serviceUseCaseItem.getGifUrl();
                    String str2 = gifUrl == null ? "" : gifUrl;
                    String deepLink = serviceUseCaseItem.getDeepLink();
                    String str3 = deepLink == null ? "" : deepLink;
                    boolean isPro = ActionsHelper.isTrue(serviceUseCaseItem.getProIcon());
                    // gridCol and ratio come from the parent service, not the use case, so every
                    // item in one service shares them; gridCol null becomes "", while ratio is
                    // passed through even when null.
                    String gridCol = serviceItem.getGridCol();
                    String str4 = gridCol == null ? "" : gridCol;
                    String ratio = serviceItem.getRatio();
                    arrayList6.add(new HomeServiceUseCaseItem(id3, stringByName2, booleanValue, str, str2, isPro, str3, str4, ratio));
                }
                String badge = serviceItem.getBadge();
                if (badge == null) {
                    badge = "";
                }
                // A null badge becomes "", so HomeServiceItem never receives null for the badge,
                // id aside.
                arrayList5.add(new HomeServiceItem(id2, stringByName, arrayList6, badge));
            }
            list = arrayList5;
        } else {
            list = null;
        }
        Iterable iterable7 = (Iterable) (list != null ? list : emptyList);
        ArrayList arrayList7 = new ArrayList();
        for (Object obj9 : iterable7) {
            // The condition reduces to keeping the item when its id fails the "banner_ads" test or
            // the user is not premium; only a matching id under premium is dropped.
            HomeServiceItem homeServiceItem2 = (HomeServiceItem) obj9;
            // Banner ad sections are left out for premium users
            if (!ro.m_2.N1(homeServiceItem2.getId(), "banner_ads", false) || (ro.m_2.N1(homeServiceItem2.getId(), "banner_ads", false) && !IxveLioPrefs.isPremium())) {
                arrayList7.add(obj9);
            }
        }
        ArrayList arrayList8 = (ArrayList) arrayList7;
        MutableStateFlow mutableStateFlow;
        Object obj2;
        // Compare-and-set loop: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value so that write is not lost. Mask
        // 1008 is 1111110000 in binary, so only the first four fields take the new lists and the
        // other six keep their current values.
        do {
            mutableStateFlow = HomeViewModelKt.getHomeUiState(this.this$0);
            obj2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj2, HomeUiState.copy$default((HomeUiState) obj2, arrayList, arrayList3, iterable4, arrayList8, false, false, 0L, 0L, null, null, 1008)));
        return kotlin.Unit.INSTANCE;
    }
}
