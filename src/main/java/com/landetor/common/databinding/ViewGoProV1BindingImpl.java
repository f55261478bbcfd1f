/*
 * Binds a premium-upgrade screen layout to a CommonInterfaces.GoProInterface. It finds the
 * layout's views once, writes fixed string resources into the text views, attaches click
 * listeners, and sends each click to whatever interface object is set when the click happens. The
 * constructor maps the views, clears their tags and creates six numbered listeners. It then calls
 * invalidateAll, which sets the full-rebind bit, and executeBindings later consumes that bit.
 * setFragment and the click path share mFragment, and every read or write of mDirtyFlags
 * synchronizes on this instance.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.BR;
import com.landetor.common.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener below forwards its click
 * to _internalCallbackOnClick along with its own source number.
 */
public class ViewGoProV1BindingImpl extends ViewGoProV1Binding implements com.landetor.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 18 to 45 are views found by id;
     * slot 0 is the root and slots 1 to 17 are the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_wrap, 18);
        sViewsWithIds.put(R.id.priceWrap, 19);
        sViewsWithIds.put(R.id.activeBg, 20);
        sViewsWithIds.put(R.id.monthly_price, 21);
        sViewsWithIds.put(R.id.yearly_price, 22);
        sViewsWithIds.put(R.id.premiumFeaturesWrap, 23);
        sViewsWithIds.put(R.id.feature1, 24);
        sViewsWithIds.put(R.id.imageView12, 25);
        sViewsWithIds.put(R.id.feature2, 26);
        sViewsWithIds.put(R.id.imageView13, 27);
        sViewsWithIds.put(R.id.feature3, 28);
        sViewsWithIds.put(R.id.imageView15, 29);
        sViewsWithIds.put(R.id.feature4, 30);
        sViewsWithIds.put(R.id.imageView20, 31);
        sViewsWithIds.put(R.id.feature5, 32);
        sViewsWithIds.put(R.id.imageView133, 33);
        sViewsWithIds.put(R.id.feature6, 34);
        sViewsWithIds.put(R.id.cm_icon_wrap, 35);
        sViewsWithIds.put(R.id.imageView_background_cm, 36);
        sViewsWithIds.put(R.id.imageView_icon_cm, 37);
        sViewsWithIds.put(R.id.feature7, 38);
        sViewsWithIds.put(R.id.imageView134, 39);
        sViewsWithIds.put(R.id.lottie_pro_anim, 40);
        sViewsWithIds.put(R.id.pageTitle, 41);
        sViewsWithIds.put(R.id.links, 42);
        sViewsWithIds.put(R.id.ctaButton, 43);
        sViewsWithIds.put(R.id.price_durable, 44);
        // back_button takes slot 45, the highest index, which is why mapBindings is asked for 46
        // slots.
        sViewsWithIds.put(R.id.back_button, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 46-slot array, with root in slot 0,
     * before the private constructor runs.
     */
    public ViewGoProV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ViewGoProV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each argument is cast from
        // its slot, and the order must match the base constructor's parameters. A wrong slot
        // yields a ClassCastException or a field pointing at the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags used to find these views during mapBindings, so the tags do not
        // linger on views this binding writes to.
        this.allCsNum.setTag(null);
        this.allLiveWllpNum.setTag(null);
        this.allRngtNum.setTag(null);
        this.allWllpNum.setTag(null);
        this.button.setTag(null);
        this.button6.setTag(null);
        this.inappDurableCta.setTag(null);
        this.listenMusicInBackground.setTag(null);
        // The root layout is held privately. It receives no bound values; only its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthly.setTag(null);
        this.monthlyPeriod.setTag(null);
        this.periodDurable.setTag(null);
        this.selectedSubCta.setTag(null);
        this.textView13.setTag(null);
        this.textView193.setTag(null);
        this.textView194.setTag(null);
        this.yearly.setTag(null);
        this.yearlyPeriod.setTag(null);
        // Links this binding to the root view so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.landetor.common.generated.callback.OnClickListener(this, 6);
        // Each listener keeps the number passed here, and _internalCallbackOnClick switches on it.
        // As wired in executeBindings: 1 is monthly, 2 yearly, 3 button, 4 button6, 5
        // selectedSubCta, 6 inappDurableCta.
        mCallback2 = new com.landetor.common.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.landetor.common.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.landetor.common.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.landetor.common.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.landetor.common.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning from a setFragment or invalidateAll call until the
        // next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((CommonInterfaces.GoProInterface) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommonInterfaces.GoProInterface Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that setFragment uses. A bit set while
        // this pass is running is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int periodYearlyandroidStringInAppYearly = 0;
        int textView13androidStringGoVipTitle = 0;
        int textView193androidStringGoVipAllFeaturesFree = 0;
        int featureTitleandroidStringGoVipNoAds = 0;
        int periodMonthlyandroidStringInAppMonthly = 0;
        int AllWllpNumandroidStringGoVipWallpapersNumber = 0;
        int AllLiveWllpNumandroidStringGoVipLiveWallpapersNumber = 0;
        int titleAdandroidStringInAppActivatePremium = 0;
        int AllCsNumandroidStringGoVipCsNumber = 0;
        int descriptionAdandroidStringInAppBuyFullApp = 0;
        int buttonandroidStringTermsOfUse = 0;
        int button6androidStringPrivacyPolicy = 0;
        int listenMusicInBackgroundandroidStringGoVipListenMusicInBackground = 0;
        CommonInterfaces.GoProInterface fragment = mFragment;
        int AllRngtNumandroidStringGoVipRingtoneNumber = 0;

        // Worked example: right after construction the flags are 0x2, so both blocks run. After
        // only a setFragment call the flags are 0x1, so nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {
                periodYearlyandroidStringInAppYearly = R.string.in_app_yearly;
                textView13androidStringGoVipTitle = R.string.go_vip_title;
                textView193androidStringGoVipAllFeaturesFree = R.string.go_vip_all_features_free;
                featureTitleandroidStringGoVipNoAds = R.string.go_vip_no_ads;
                periodMonthlyandroidStringInAppMonthly = R.string.in_app_monthly;
                AllWllpNumandroidStringGoVipWallpapersNumber = R.string.go_vip_wallpapers_number;
                AllLiveWllpNumandroidStringGoVipLiveWallpapersNumber = R.string.go_vip_live_wallpapers_number;
                titleAdandroidStringInAppActivatePremium = R.string.in_app_activate_premium;
                AllCsNumandroidStringGoVipCsNumber = R.string.go_vip_cs_number;
                descriptionAdandroidStringInAppBuyFullApp = R.string.in_app_buy_full_app;
                buttonandroidStringTermsOfUse = R.string.terms_of_use;
                button6androidStringPrivacyPolicy = R.string.privacy_policy;
                listenMusicInBackgroundandroidStringGoVipListenMusicInBackground = R.string.go_vip_listen_music_in_background;
                AllRngtNumandroidStringGoVipRingtoneNumber = R.string.go_vip_ringtone_number;
        }
        // setText with an int treats the value as a string resource id. Listeners are attached
        // only in this full pass, so each view keeps the same listener object from then on.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allCsNum.setText(AllCsNumandroidStringGoVipCsNumber);
            this.allLiveWllpNum.setText(AllLiveWllpNumandroidStringGoVipLiveWallpapersNumber);
            this.allRngtNum.setText(AllRngtNumandroidStringGoVipRingtoneNumber);
            this.allWllpNum.setText(AllWllpNumandroidStringGoVipWallpapersNumber);
            this.button.setText(buttonandroidStringTermsOfUse);
            this.button.setOnClickListener(mCallback3);
            this.button6.setText(button6androidStringPrivacyPolicy);
            this.button6.setOnClickListener(mCallback4);
            this.inappDurableCta.setOnClickListener(mCallback6);
            this.listenMusicInBackground.setText(listenMusicInBackgroundandroidStringGoVipListenMusicInBackground);
            this.monthly.setOnClickListener(mCallback1);
            this.monthlyPeriod.setText(periodMonthlyandroidStringInAppMonthly);
            this.periodDurable.setText(descriptionAdandroidStringInAppBuyFullApp);
            this.selectedSubCta.setOnClickListener(mCallback5);
            this.selectedSubCta.setText(titleAdandroidStringInAppActivatePremium);
            this.textView13.setText(textView13androidStringGoVipTitle);
            this.textView193.setText(textView193androidStringGoVipAllFeaturesFree);
            this.textView194.setText(featureTitleandroidStringGoVipNoAds);
            this.yearly.setOnClickListener(mCallback2);
            this.yearlyPeriod.setText(periodYearlyandroidStringInAppYearly);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        CommonInterfaces.GoProInterface fragment = mFragment;



        // A source number outside 1 to 6 matches no case and the click is ignored.
        switch(sourceId) {
            // Durable purchase button. mFragment is read again at click time, and a null check
            // drops clicks that arrive before an interface is set.
            case 6: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.fireBuyFlow(com.landetor.common.ui.interfaces.BuyFlow.DURABLE_INAPP);
                }
                break;
            }
            // Yearly option only records the selection; no purchase starts here.
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setBuyFlowSelection(com.landetor.common.ui.interfaces.BuyFlow.YEARLY_SUBSCRIPTION);
                }
                break;
            }
            // The selected-subscription CTA starts the purchase for whichever option
            // setBuyFlowSelection last recorded.
            case 5: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.fireBuyFlow(com.landetor.common.ui.interfaces.BuyFlow.SELECTED_SUBSCRIPTION);
                }
                break;
            }
            // Monthly option, handled like case 2 with the monthly value.
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setBuyFlowSelection(com.landetor.common.ui.interfaces.BuyFlow.MONTHLY_SUBSCRIPTION);
                }
                break;
            }
            // The button6 view, whose text is privacy_policy.
            case 4: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openPrivacyPolicy();
                }
                break;
            }
            // The button view, whose text is terms_of_use.
            case 3: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openTermsOfUse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
