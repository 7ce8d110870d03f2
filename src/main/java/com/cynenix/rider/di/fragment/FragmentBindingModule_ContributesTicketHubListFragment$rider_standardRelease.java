/*
 * Registers TicketHubListFragment for injection. The module installs a subcomponent that injects
 * the fragment and maps the fragment's class to that subcomponent's factory.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.tickethub.TicketHubListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease
            .TicketHubListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease {
  private FragmentBindingModule_ContributesTicketHubListFragment$rider_standardRelease() {}

  /**
   * The map value is typed AndroidInjector.Factory<?> so that one map can hold factories for many
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketHubListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketHubListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TicketHubListFragmentSubcomponent
      extends AndroidInjector<TicketHubListFragment> {
    /**
     * Calling create(fragment) on this factory yields the subcomponent whose inject method fills
     * in the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketHubListFragment> {}
  }
}
