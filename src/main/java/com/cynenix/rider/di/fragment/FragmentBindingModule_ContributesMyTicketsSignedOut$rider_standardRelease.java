/*
 * Lets MyTicketsLoggedOutFragment be injected. The nested subcomponent does the injecting, and its
 * factory is placed in the class-keyed injector map.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease
            .MyTicketsLoggedOutFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease {
  private FragmentBindingModule_ContributesMyTicketsSignedOut$rider_standardRelease() {}

  /**
   * The entry is keyed by the fragment's class, so it is found from the class of the fragment
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTicketsLoggedOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTicketsLoggedOutFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyTicketsLoggedOutFragmentSubcomponent
      extends AndroidInjector<MyTicketsLoggedOutFragment> {
    /**
     * This interface is declared without public, but a member type of an interface is implicitly
     * public and static.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTicketsLoggedOutFragment> {}
  }
}
