/*
 * Registers an injector for InCommBarcodeActivity. Its subcomponent factory is bound under
 * InCommBarcodeActivity.class into the map that dagger.android uses to choose an injector for each
 * activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease
          .InCommBarcodeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease {
  /**
   * The constructor is private because the class is read only for its module annotations and is
   * never instantiated.
   */
  private ActivityBindingModule_ContributeBarcodeActivity$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(InCommBarcodeActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(InCommBarcodeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InCommBarcodeActivitySubcomponent extends AndroidInjector<InCommBarcodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InCommBarcodeActivity> {}
  }
}
