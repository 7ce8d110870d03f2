/*
 * Registers ProductSelectionFragment with Dagger's Android injection. A nested subcomponent
 * performs the injection, and its factory is bound into the injector map under the fragment's
 * class.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease
            .ProductSelectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease {
  /**
   * The class is never instantiated; it only carries abstract declarations.
   */
  private FragmentBindingModule_ContributesProductSelectionFragment$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ProductSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSelectionFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ProductSelectionFragmentSubcomponent
      extends AndroidInjector<ProductSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSelectionFragment> {}
  }
}
