/*
 * Coroutine body that loads two product lists at once and turns them into BillingPlan entries. It
 * starts SubscriptionProductIdsLoader and InAppProductsLoader as async children of the caller's
 * scope and waits for both. Each result's list is sorted with PlanOrderComparator against
 * RemoteConfig's home templates, and the lists are flattened in start order. Each SkuDetails is
 * then paired with its matching PremiumPlan when there is one. label records progress: 0 starts
 * the loads and 1 resumes with the awaited results.
 */
package app.remove.tasks;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResult;
import com.mbridge.msdk.e.a.Jsj.LpCbDHPqzQWQNo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.BillingPlan;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import collections.StackUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ixvelio.app.remove.data.PremiumPlan;
import support.CoroutineBuilders;
import support.RuntimeHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PremiumPlanLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final BillingManager repository;

    public PremiumPlanLoader(BillingManager billingRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumPlanLoader billingRepository = new PremiumPlanLoader(this.repository, continuation);
        // The scope given to create is kept so that invokeSuspend can launch both loads inside it,
        // tying them to the caller's lifetime.
        billingRepository.scope = obj;
        return billingRepository;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PremiumPlanLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BillingManager billingRepository = this.repository;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // The order of this list fixes the output order: the subscription loader's entries
            // come before the in-app loader's.
            Collection deferreds = (Collection) kotlin.collections.CollectionsKt.listOf(new Deferred[]{CoroutineBuilders.async(coroutineScope, null, new SubscriptionProductIdsLoader(billingRepository, null), 3), CoroutineBuilders.async(coroutineScope, null, new InAppProductsLoader(billingRepository, null), 3)});
            this.label = 1;
            // label is set before awaiting, so a resumption lands in the branch that only checks
            // the result. The suspended marker is passed straight up to the caller.
            obj = RuntimeHelpers.awaitAll(deferreds, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 means the frame was resumed in a state this body does
            // not know.
            throw new IllegalStateException(LpCbDHPqzQWQNo.gyvFWNEKpRTCm);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        ArrayList results = StackUtils.toMutableList((Iterable) obj);
        ArrayList sortedLists = new ArrayList(ListUtils.collectionSizeOrDefault(results, 10));
        Iterator resultIterator = results.iterator();
        while (resultIterator.hasNext()) {
            com.android.billingclient.api.z_2 result = (com.android.billingclient.api.z_2) resultIterator.next();
            // Templates are read once per result list. A null from RemoteConfig, like a null list
            // from getB, becomes an empty list, so sorting never sees null.
            List homeTemplates = RemoteConfig.getHomeTemplates();
            List skuDetails = EmptyList.INSTANCE;
            if (homeTemplates == null) {
                homeTemplates = skuDetails;
            }
            List resultDetails = result.getB();
            if (resultDetails != null) {
                skuDetails = resultDetails;
            }
            sortedLists.add(StackUtils.sortedWith((Iterable) skuDetails, new PlanOrderComparator(homeTemplates, 1)));
        }
        // Flattening keeps each list's sort order; for example, sorted lists [s2, s1] and [p1]
        // give [s2, s1, p1].
        List allDetails = ListUtils.flatten(sortedLists);
        ArrayList plans = new ArrayList(ListUtils.collectionSizeOrDefault(allDetails, 10));
        Iterator detailsIterator = allDetails.iterator();
        while (detailsIterator.hasNext()) {
            SkuDetails details = (SkuDetails) detailsIterator.next();
            List homeTemplates = RemoteConfig.getHomeTemplates();
            PremiumPlan plan = null;
            // A linear search takes the first template whose product id equals details.a(). With
            // no match, or no templates, plan stays null and the BillingPlan is still built around
            // the SkuDetails.
            if (homeTemplates != null) {
                Iterator it = homeTemplates.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (RuntimeHelpers.areEqual(((PremiumPlan) next).getProductId(), details.a())) {
                        plan = (PremiumPlan) next;
                        break;
                    }
                }
            }
            plans.add(new BillingPlan(plan, null, details, 2));
        }
        return plans;
    }
}
