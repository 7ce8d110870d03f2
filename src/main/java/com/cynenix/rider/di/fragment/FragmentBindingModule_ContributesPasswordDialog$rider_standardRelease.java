/*
 * Gives SecurityProtectedDialogFragment an injector. A nested subcomponent injects the dialog, and
 * its factory is bound into the injector map under the dialog's class.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease
            .SecurityProtectedDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease {
  /**
   * The class is never instantiated; it exists only to hold abstract module declarations.
   */
  private FragmentBindingModule_ContributesPasswordDialog$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SecurityProtectedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityProtectedDialogFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SecurityProtectedDialogFragmentSubcomponent
      extends AndroidInjector<SecurityProtectedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityProtectedDialogFragment> {}
  }
}
