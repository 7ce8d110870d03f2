/*
 * Makes AccountManagementFragment injectable through Dagger's Android injection. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed
 * injector map.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.di.activity.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_BindAccountManagement$rider_standardRelease
            .AccountManagementFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAccountManagement$rider_standardRelease {
  /**
   * The class holds only abstract binding declarations, so it is never instantiated.
   */
  private FragmentBindingModule_BindAccountManagement$rider_standardRelease() {}

  /** Injector subcomponent for {@link AccountManagementFragment}. */
  @ActivityScope
  @Subcomponent
  public interface AccountManagementFragmentSubcomponent
      extends AndroidInjector<AccountManagementFragment> {
    /** Factory for this subcomponent. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountManagementFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AccountManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountManagementFragmentSubcomponent.Factory builder);
}
