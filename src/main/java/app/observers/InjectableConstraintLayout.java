/*
 * Base ConstraintLayout for two custom views that fills their dependency fields from the app's
 * Hilt component during construction. variant selects the concrete view: 1 injects a
 * SectionChooser, and any other value injects a PromoNotificationView. The constructor asks
 * generatedComponent for the component, which lazily creates and caches one ViewComponentManager.
 * It then copies each needed object from the AppComponent providers into the subclass fields.
 */
package app.observers;

import app.main.callbacks.AppComponent;
import app.main.callbacks.AppComponentHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.classes.ui.customview.PromoNotificationView;
import com.landetor.classes.ui.customview.PromoNotificationView_GeneratedInjector;
import com.landetor.classes.ui.customview.SectionChooser;
import com.landetor.classes.ui.customview.SectionChooser_GeneratedInjector;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.database.callscreen.repository.CallScreenRepository;
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.utils.Utils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call and reused afterwards; it is null until then.
     */
    public ViewComponentManager componentManager;
    /**
     * Set before injecting, so the fields are filled at most once per instance.
     */
    public boolean injected;
    /**
     * Must match the concrete subclass, because the constructor casts this to SectionChooser or
     * PromoNotificationView; a mismatch throws ClassCastException.
     */
    public final int variant;

    public InjectableConstraintLayout(Context context, AttributeSet attrs, int variant) {
        super(context, attrs);
        // Assigned before the switch because generatedComponent, which is called below, also reads
        // variant.
        this.variant = variant;
        switch(this.variant) {
            case 1:
                // isInEditMode is true in layout design tools, so injection is skipped there and
                // the fields stay unset.
                if (!this.isInEditMode() && !this.injected) {
                    this.injected = true;
                    // The same component object is used both as the SectionChooser injector and as
                    // an AppComponentHolder whose appComponent supplies the providers.
                    SectionChooser_GeneratedInjector injector = (SectionChooser_GeneratedInjector)this.generatedComponent();
                    SectionChooser chooser = (SectionChooser)this;
                    AppComponent appComponent = ((AppComponentHolder)injector).appComponent;
                    chooser.appEventsHelper = (AppEventsHelper)appComponent.appEventsHelperProvider.get();
                    chooser.adsManager = (AdsManager)appComponent.adsManagerProvider.get();
                }
                break;
            default:
                if (!this.isInEditMode() && !this.injected) {
                    this.injected = true;
                    PromoNotificationView_GeneratedInjector injector = (PromoNotificationView_GeneratedInjector)this.generatedComponent();
                    PromoNotificationView view = (PromoNotificationView)this;
                    AppComponent appComponent = ((AppComponentHolder)injector).appComponent;
                    // These assignments run inside the superclass constructor, so the fields are
                    // set before any code in the PromoNotificationView constructor body runs.
                    view.remoteConfigHelper = (RemoteConfigHelper)appComponent.remoteConfigHelperProvider.get();
                    view.inAppHelper = (InAppHelper)appComponent.inAppHelperProvider.get();
                    view.ringtonesRepository = (RingtonesRepository)appComponent.ringtonesRepositoryProvider.get();
                    view.wallpapersRepository = (WallpapersRepository)appComponent.wallpapersRepositoryProvider.get();
                    view.callScreenRepository = (CallScreenRepository)appComponent.callScreenRepositoryProvider.get();
                    view.liveWallpapersRepository = (LiveWallpaperRepository)appComponent.liveWallpaperRepositoryProvider.get();
                    view.rewardedVideoHelper = (RewordedVideoHelper)appComponent.rewordedVideoHelperProvider.get();
                    view.appEventsHelper = (AppEventsHelper)appComponent.appEventsHelperProvider.get();
                    view.utils = (Utils)appComponent.utilsProvider.get();
                }
        }

    }

    @Override
    public final Object generatedComponent() {
        // Both branches lazily create the same kind of ViewComponentManager for this view and
        // return its component, so the result does not depend on variant.
        switch(variant) {
            case 0:
                if (this.componentManager == null) {
                    this.componentManager = new ViewComponentManager(this, false);
                }

                return this.componentManager.generatedComponent();
            default:
                if (componentManager == null) {
                    componentManager = new ViewComponentManager(this, false);
                }

                return componentManager.generatedComponent();
        }
    }
}
