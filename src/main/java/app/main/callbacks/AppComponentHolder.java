package app.main.callbacks;

import android.view.View;

import com.landetor.classes.BaseApplication_HiltComponents;
import com.landetor.classes.ui.customview.PromoNotificationView;
import com.landetor.classes.ui.customview.SectionChooser;

/**
 * The view component (Hilt's ViewCImpl, hand-written in the generated style). The injectable views
 * (InjectableConstraintLayout) take their bindings from appComponent.
 */
public final class AppComponentHolder extends BaseApplication_HiltComponents.ViewC {
  public final AppComponent appComponent;

  public AppComponentHolder(AppComponent singletonCImpl, View viewParam) {
    this.appComponent = singletonCImpl;
  }

  @Override
  public void injectPromoNotificationView(PromoNotificationView promoNotificationView) {
  }

  @Override
  public void injectSectionChooser(SectionChooser sectionChooser) {
  }
}
