/*
 * Binds the ads-or-upgrade paywall layout, ViewGoProV2Binding, to fixed string resources and to
 * click handlers that report to a CommonInterfaces.GoProInterface. The constructor resolves 23
 * view slots from the inflated tree, clears their tags and creates six OnClickListener objects,
 * each holding a source id. It then calls invalidateAll, which sets bit 2 of dirtyFlags and
 * requests a rebind. A later executeBindings pass sets the texts and attaches the listeners. Each
 * click comes back through _internalCallbackOnClick, which reads mFragment at that moment, so a
 * fragment set after binding still receives clicks.
 */
package app.paywall.ui;

import com.landetor.classes.R;
import com.landetor.common.ui.interfaces.BuyFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.interfaces.CommonInterfaces;
import com.landetor.common.databinding.ViewGoProV2Binding;

import com.landetor.common.generated.callback.OnClickListener;

public final class BuyFlowAdsBindingImpl extends ViewGoProV2Binding implements OnClickListener.Listener
{
    /**
     * Maps the layout ids of views that carry only an id to their slot in the views array, which
     * covers slots 14 to 22; mapBindings fills the lower slots from the layout itself.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each listener forwards its click to this object's _internalCallbackOnClick with the source
     * id it was built with.
     */
    public final OnClickListener termsListener;
    public final OnClickListener monthlyListener;
    public final OnClickListener yearlyListener;
    public final OnClickListener continueAdsListener;
    public final OnClickListener privacyListener;
    public final OnClickListener durableInappListener;
    /**
     * Bit value 1 means setFragment ran and bit value 2 means a full invalidation. Starting at -1
     * sets every bit, so the first executeBindings applies everything even before invalidateAll.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.id.imageView14, 14);
        viewIdMap.put(R.id.imageView15, 15);
        viewIdMap.put(R.id.links, 16);
        viewIdMap.put(R.id.imageView16, 17);
        viewIdMap.put(R.id.go_pro_ads_layout18, 18);
        viewIdMap.put(R.id.price_monthly, 19);
        viewIdMap.put(R.id.price_yearly, 20);
        viewIdMap.put(R.id.price_durable, 21);
        viewIdMap.put(R.id.back_button, 22);
    }

    public BuyFlowAdsBindingImpl(View v)
    {
        // 23 is the length of the views array, slots 0 to 22, where slot 22 is the back button.
        this(v, ViewDataBinding.mapBindings(null, v, 23, null, viewIdMap));
    }

    private BuyFlowAdsBindingImpl(View v, Object[] views)
    {
        // The views go to the superclass in the order its constructor expects. If a layout view
        // changes type, the matching cast throws ClassCastException here.
        super(null, v, 0, (Button) views[22], (TextView) views[13], (ConstraintLayout) views[12], (ConstraintLayout) views[10], (ConstraintLayout) views[6], (ConstraintLayout) views[8], (ConstraintLayout) views[18], (ImageView) views[14], (ImageView) views[15], (ImageView) views[17], (ConstraintLayout) views[16], (TextView) views[11], (TextView) views[7], (TextView) views[9], (TextView) views[21], (TextView) views[19], (TextView) views[20], (Button) views[2], (Button) views[1], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
        // Views that only carry an id are still checked for their layout type
        ConstraintLayout layout18 = (ConstraintLayout) views[18];
        ImageView image14 = (ImageView) views[14];
        ImageView image15 = (ImageView) views[15];
        ImageView image17 = (ImageView) views[17];
        ConstraintLayout layout16 = (ConstraintLayout) views[16];
        // Clears the tag on each bound view, including the root, after mapBindings has used it to
        // locate the view.
        continueWithAdsTxt.setTag(null);
        ctaContinueWithAds.setTag(null);
        ctaDurable.setTag(null);
        ctaMonthly.setTag(null);
        ctaYearly.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        periodDurable.setTag(null);
        periodMonthly.setTag(null);
        periodYearly.setTag(null);
        privacyPolicyBtn.setTag(null);
        termsOfUseBtn.setTag(null);
        textView17.setTag(null);
        textView20.setTag(null);
        textView22.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(v);
        // Source ids are 1 for terms, 2 for privacy, 3 for monthly, 4 for yearly, 5 for durable
        // and 6 for continue-with-ads. They must match the cases in _internalCallbackOnClick.
        durableInappListener = new OnClickListener(this, 5);
        privacyListener = new OnClickListener(this, 2);
        continueAdsListener = new OnClickListener(this, 6);
        yearlyListener = new OnClickListener(this, 4);
        monthlyListener = new OnClickListener(this, 3);
        termsListener = new OnClickListener(this, 1);
        // This runs last so that every listener exists before the rebind it requests can attach
        // them.
        invalidateAll();
    }

    public final void executeBindings()
    {
        int txtRes;
        int search;
        int alpha;
        int containsCC;
        int btnProp;
        int sure;
        int txtRes_1;
        int count;
        int element;
        long paintText;
        // Reads and clears the flags under the lock. A setFragment that races with this pass
        // either lands before the read, and is cleared, or after it, and leaves a bit for the next
        // pass.
        synchronized (this) {
            paintText = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 2 leads to any work. After setFragment alone, flags are 1, and 1 & 2 = 0, so
        // nothing is reset, because clicks already read mFragment live.
        long containsCC_1 = paintText & 2;
        if (containsCC_1 != 0) {
            txtRes = R.string.in_app_continue_with_ads;
            search = R.string.in_app_no_ads_subtitle;
            alpha = R.string.in_app_monthly;
            containsCC = R.string.in_app_buy_full_app;
            btnProp = R.string.in_app_header_title;
            sure = R.string.in_app_yearly;
            txtRes_1 = R.string.privacy_policy;
            count = R.string.in_app_buy_lifetime;
            element = R.string.terms_of_use;
        } else {
            txtRes = 0;
            search = 0;
            alpha = 0;
            containsCC = 0;
            btnProp = 0;
            sure = 0;
            txtRes_1 = 0;
            count = 0;
            element = 0;
        }
        if (containsCC_1 != 0) {
            continueWithAdsTxt.setText(txtRes);
            ctaContinueWithAds.setOnClickListener(continueAdsListener);
            ctaDurable.setOnClickListener(durableInappListener);
            ctaMonthly.setOnClickListener(monthlyListener);
            ctaYearly.setOnClickListener(yearlyListener);
            periodDurable.setText(count);
            periodMonthly.setText(alpha);
            periodYearly.setText(sure);
            privacyPolicyBtn.setText(txtRes_1);
            privacyPolicyBtn.setOnClickListener(privacyListener);
            termsOfUseBtn.setText(element);
            termsOfUseBtn.setOnClickListener(termsListener);
            textView17.setText(btnProp);
            textView20.setText(search);
            textView22.setText(containsCC);
        }
    }

    /**
     * Returns true while any dirty bit remains; this binding has no included layouts to ask.
     */
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean z = dirtyFlags != 0;
            if (z)
                return true;
        }
        return false;
    }

    /**
     * Overwrites the flags rather than OR-ing them, which drops bit 1. Bit 2 already re-applies
     * everything.
     */
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound here, so no field change ever marks this binding dirty.
     */
    public final boolean onFieldChange(int url, Object hasMedia, int autoSaveFocusChangedFieldValue)
    {
        return false;
    }

    /**
     * Accepts only variable id 1 and returns false for any other id. A value that is not a
     * GoProInterface throws ClassCastException at the cast.
     */
    public final boolean setVariable(int url, Object splitTransitionState)
    {
        boolean showTemporaryTips = true;
        if (1 == url)
            setFragment((CommonInterfaces.GoProInterface)splitTransitionState);
        else
            showTemporaryTips = false;
        return showTemporaryTips;
    }

    @Override
    public final void setFragment(CommonInterfaces.GoProInterface goProCallbacks)
    {
        // mFragment is replaced before the flag is set, so any click handled after this call uses
        // the new callbacks.
        mFragment = goProCallbacks;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of variable id 1, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The GoProInterface is read on every click. If it is null, the click is dropped, and an id
     * outside 1 to 6 falls through the switch and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View element)
    {
        CommonInterfaces.GoProInterface goProCallbacks;
        switch (sourceId) {
        case 1:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.openTermsOfUse();
            return;
        case 2:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.openPrivacyPolicy();
            return;
        case 3:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.fireBuyFlow(BuyFlow.MONTHLY_SUBSCRIPTION);
            return;
        case 4:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.fireBuyFlow(BuyFlow.YEARLY_SUBSCRIPTION);
            return;
        case 5:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.fireBuyFlow(BuyFlow.DURABLE_INAPP);
            return;
        case 6:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.continueWithAds();
            return;
        }
    }
}
