/*
 * Lets PurchaseCtaFragment be injected. It declares a subcomponent for the fragment and binds that
 * subcomponent's factory into the map that Dagger's Android injection checks by class.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease
            .PurchaseCtaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease {
  private FragmentBindingModule_ContributesPurchaseCta$rider_standardRelease() {}

  /**
   * The method has no body; Dagger supplies the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseCtaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseCtaFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PurchaseCtaFragmentSubcomponent extends AndroidInjector<PurchaseCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseCtaFragment> {}
  }
}
