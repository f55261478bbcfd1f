/*
 * Binds the plan-selection paywall layout, ViewGoProV1Binding, to fixed texts and click handlers.
 * The constructor resolves 46 view slots, clears tags, creates listeners with source ids and calls
 * invalidateAll. executeBindings then sets fourteen string resources and attaches the listeners
 * when bit 2 of dirtyFlags is set. Clicks on the monthly and yearly areas only record a choice
 * through setBuyFlowSelection. The purchase starts from the selectedSubCta button as
 * SELECTED_SUBSCRIPTION, while the durable button fires DURABLE_INAPP directly. A user therefore
 * selects a plan before pressing the main button, and the GoProInterface has to remember that
 * selection between the two calls.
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

import com.airbnb.lottie.LottieAnimationView;
import com.landetor.common.ui.interfaces.CommonInterfaces;
import com.landetor.common.databinding.ViewGoProV1Binding;

import com.landetor.common.generated.callback.OnClickListener;

/**
 * Plan-selection layout. All six click listeners report to this one object, which dispatches on
 * the source id to the current CommonInterfaces.GoProInterface.
 */
public final class BuyFlowPlansBindingImpl extends ViewGoProV1Binding implements OnClickListener.Listener
{
    /**
     * Gives slots 18 to 45 to views that carry only an id, such as the feature rows and their
     * icons, the Lottie animation, the price texts and the back button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final OnClickListener monthlyListener;
    public final OnClickListener yearlyListener;
    public final OnClickListener selectedSubscriptionListener;
    public final OnClickListener durableInappListener;
    public final OnClickListener privacyListener;
    public final OnClickListener termsListener;
    /**
     * Starts at -1 so every bit is set; bit value 2 triggers the full text and listener pass, and
     * bit value 1 marks a setFragment.
     */
    public long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.offer_wrap, 18);
        viewIdMap.put(R.id.priceWrap, 19);
        viewIdMap.put(R.id.activeBg, 20);
        viewIdMap.put(R.id.monthly_price, 21);
        viewIdMap.put(R.id.yearly_price, 22);
        viewIdMap.put(R.id.premiumFeaturesWrap, 23);
        viewIdMap.put(R.id.feature1, 24);
        viewIdMap.put(R.id.imageView12, 25);
        viewIdMap.put(R.id.feature2, 26);
        viewIdMap.put(R.id.imageView13, 27);
        viewIdMap.put(R.id.feature3, 28);
        viewIdMap.put(R.id.imageView15, 29);
        viewIdMap.put(R.id.feature4, 30);
        viewIdMap.put(R.id.imageView20, 31);
        viewIdMap.put(R.id.feature5, 32);
        viewIdMap.put(R.id.imageView133, 33);
        viewIdMap.put(R.id.feature6, 34);
        viewIdMap.put(R.id.cm_icon_wrap, 35);
        viewIdMap.put(R.id.imageView_background_cm, 36);
        viewIdMap.put(R.id.imageView_icon_cm, 37);
        viewIdMap.put(R.id.feature7, 38);
        viewIdMap.put(R.id.imageView134, 39);
        viewIdMap.put(R.id.lottie_pro_anim, 40);
        viewIdMap.put(R.id.pageTitle, 41);
        viewIdMap.put(R.id.links, 42);
        viewIdMap.put(R.id.ctaButton, 43);
        viewIdMap.put(R.id.price_durable, 44);
        viewIdMap.put(R.id.back_button, 45);
    }

    public BuyFlowPlansBindingImpl(View v)
    {
        // 46 is the length of the views array, covering slots 0 to 45.
        this(v, ViewDataBinding.mapBindings(null, v, 46, null, viewIdMap));
    }

    private BuyFlowPlansBindingImpl(View v, Object[] views)
    {
        // The views are cast and passed in the superclass constructor's parameter order. A layout
        // view whose type differs from its cast throws ClassCastException here.
        super(null, v, 0, (ConstraintLayout) views[20], (TextView) views[8], (TextView) views[7], (TextView) views[5], (TextView) views[6], (Button) views[45], (Button) views[13], (Button) views[14], (ConstraintLayout) views[35], (ConstraintLayout) views[43], (ConstraintLayout) views[24], (ConstraintLayout) views[26], (ConstraintLayout) views[28], (ConstraintLayout) views[30], (ConstraintLayout) views[32], (ConstraintLayout) views[34], (ConstraintLayout) views[38], (ImageView) views[25], (ImageView) views[27], (ImageView) views[33], (ImageView) views[39], (ImageView) views[29], (ImageView) views[31], (ImageView) views[36], (ImageView) views[37], (ConstraintLayout) views[16], (ConstraintLayout) views[42], (TextView) views[10], (LottieAnimationView) views[40], (ConstraintLayout) views[1], (TextView) views[2], (TextView) views[21], (ConstraintLayout) views[18], (ConstraintLayout) views[41], (TextView) views[17], (ConstraintLayout) views[23], (TextView) views[44], (ConstraintLayout) views[19], (Button) views[15], (TextView) views[12], (TextView) views[9], (TextView) views[11], (ConstraintLayout) views[3], (TextView) views[4], (TextView) views[22]);
        // Views that only carry an id are still checked for their layout type
        ConstraintLayout layout35 = (ConstraintLayout) views[35];
        ConstraintLayout layout43 = (ConstraintLayout) views[43];
        ConstraintLayout layout24 = (ConstraintLayout) views[24];
        ConstraintLayout layout26 = (ConstraintLayout) views[26];
        ConstraintLayout layout28 = (ConstraintLayout) views[28];
        ConstraintLayout layout30 = (ConstraintLayout) views[30];
        ConstraintLayout layout32 = (ConstraintLayout) views[32];
        ConstraintLayout layout34 = (ConstraintLayout) views[34];
        ConstraintLayout layout38 = (ConstraintLayout) views[38];
        ImageView image25 = (ImageView) views[25];
        ImageView image27 = (ImageView) views[27];
        ImageView image33 = (ImageView) views[33];
        ImageView image39 = (ImageView) views[39];
        ImageView image29 = (ImageView) views[29];
        ImageView image31 = (ImageView) views[31];
        ImageView image36 = (ImageView) views[36];
        ImageView image37 = (ImageView) views[37];
        ConstraintLayout layout42 = (ConstraintLayout) views[42];
        LottieAnimationView animation40 = (LottieAnimationView) views[40];
        ConstraintLayout layout18 = (ConstraintLayout) views[18];
        ConstraintLayout layout41 = (ConstraintLayout) views[41];
        ConstraintLayout layout23 = (ConstraintLayout) views[23];
        // Clears the tags that mapBindings read to find these views, root included.
        allCsNum.setTag(null);
        allLiveWllpNum.setTag(null);
        allRngtNum.setTag(null);
        allWllpNum.setTag(null);
        button.setTag(null);
        button6.setTag(null);
        inappDurableCta.setTag(null);
        listenMusicInBackground.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        monthly.setTag(null);
        monthlyPeriod.setTag(null);
        periodDurable.setTag(null);
        selectedSubCta.setTag(null);
        textView13.setTag(null);
        textView193.setTag(null);
        textView194.setTag(null);
        yearly.setTag(null);
        yearlyPeriod.setTag(null);
        setRootTag(v);
        // Source ids are 1 for monthly, 2 for yearly, 3 for terms, 4 for privacy, 5 for the
        // selected-plan button and 6 for durable. This numbering differs from the ads binding, so
        // each class keeps its own switch.
        durableInappListener = new OnClickListener(this, 6);
        yearlyListener = new OnClickListener(this, 2);
        selectedSubscriptionListener = new OnClickListener(this, 5);
        monthlyListener = new OnClickListener(this, 1);
        privacyListener = new OnClickListener(this, 4);
        termsListener = new OnClickListener(this, 3);
        // This comes after the listeners are created, so the rebind it schedules can attach them.
        invalidateAll();
    }

    public final void executeBindings()
    {
        long paintText;
        int txtRes;
        int text;
        int pow2;
        int text_1;
        int name;
        int alpha;
        int btnProperty;
        int search;
        int sure;
        int txtRes_1;
        int count;
        int element;
        int deblock;
        int challenge;
        // Takes the flags and resets them in one locked step, so a flag set during this pass
        // survives for the next one.
        synchronized (this) {
            paintText = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full invalidation (bit 2) sets texts and listeners. For example, flags of 1 after
        // setFragment give 1 & 2 = 0 and skip both blocks.
        long containsCC = paintText & 2;
        if (containsCC != 0) {
            txtRes = R.string.go_vip_wallpapers_number;
            text = R.string.in_app_monthly;
            pow2 = R.string.in_app_activate_premium;
            text_1 = R.string.in_app_yearly;
            name = R.string.in_app_buy_lifetime;
            alpha = R.string.go_vip_cs_number;
            btnProperty = R.string.go_vip_live_wallpapers_number;
            search = R.string.go_vip_title;
            sure = R.string.go_vip_no_ads;
            txtRes_1 = R.string.privacy_policy;
            count = R.string.go_vip_listen_music_in_background;
            element = R.string.terms_of_use;
            deblock = R.string.go_vip_all_features_free;
            challenge = R.string.go_vip_ringtone_number;
        } else {
            txtRes = 0;
            text = 0;
            pow2 = 0;
            text_1 = 0;
            name = 0;
            alpha = 0;
            btnProperty = 0;
            search = 0;
            sure = 0;
            txtRes_1 = 0;
            count = 0;
            element = 0;
            deblock = 0;
            challenge = 0;
        }
        if (containsCC != 0) {
            allCsNum.setText(alpha);
            allLiveWllpNum.setText(btnProperty);
            allRngtNum.setText(challenge);
            allWllpNum.setText(txtRes);
            // Here button carries the terms-of-use text and listener, and button6 carries the
            // privacy-policy ones.
            button.setText(element);
            button.setOnClickListener(termsListener);
            button6.setText(txtRes_1);
            button6.setOnClickListener(privacyListener);
            inappDurableCta.setOnClickListener(durableInappListener);
            listenMusicInBackground.setText(count);
            // The monthly and yearly areas get listeners but no text; their clicks only set the
            // selection.
            monthly.setOnClickListener(monthlyListener);
            monthlyPeriod.setText(text);
            periodDurable.setText(name);
            // This button both shows the activate-premium text and starts the purchase for
            // whichever plan was last selected.
            selectedSubCta.setOnClickListener(selectedSubscriptionListener);
            selectedSubCta.setText(pow2);
            textView13.setText(search);
            textView193.setText(deblock);
            textView194.setText(sure);
            yearly.setOnClickListener(yearlyListener);
            yearlyPeriod.setText(text_1);
        }
    }

    /**
     * True while any flag bit is set. Nothing else is checked because this layout has no includes.
     */
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean z = this.dirtyFlags != 0;
            if (z)
                return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 2, which drops a pending bit 1; the full pass makes that bit
     * unnecessary.
     */
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * This binding observes no fields, so it always reports no change.
     */
    public final boolean onFieldChange(int complexEditText, Object editText, int errorEnabled)
    {
        return false;
    }

    /**
     * Only variable id 1 is recognised. Its value must be a GoProInterface or the cast throws, and
     * any other id returns false.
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

    /**
     * Stores the callbacks that later clicks will read, then flags bit 1, notifies variable id 1
     * and asks for a rebind.
     */
    @Override
    public final void setFragment(CommonInterfaces.GoProInterface goProCallbacks)
    {
        mFragment = goProCallbacks;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each case re-reads mFragment and skips the call when it is null, so clicks before
     * setFragment are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View element)
    {
        CommonInterfaces.GoProInterface goProCallbacks;
        switch (sourceId)
        {
        // Monthly and yearly clicks only record the chosen plan; nothing is bought here.
        case 1:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.setBuyFlowSelection(BuyFlow.MONTHLY_SUBSCRIPTION);
            return;
        case 2:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.setBuyFlowSelection(BuyFlow.YEARLY_SUBSCRIPTION);
            return;
        case 3:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.openTermsOfUse();
            return;
        case 4:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.openPrivacyPolicy();
            return;
        // Starts the purchase for the previously selected plan by passing SELECTED_SUBSCRIPTION.
        case 5:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.fireBuyFlow(BuyFlow.SELECTED_SUBSCRIPTION);
            return;
        case 6:
            goProCallbacks = mFragment;
            if (goProCallbacks != null)
                goProCallbacks.fireBuyFlow(BuyFlow.DURABLE_INAPP);
            return;
        }
    }
}
