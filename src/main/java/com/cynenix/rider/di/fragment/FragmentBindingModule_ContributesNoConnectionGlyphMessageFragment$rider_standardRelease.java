/*
 * Registers MyTicketsNoConnectionFragment with Dagger's Android injection. It pairs a subcomponent
 * for that fragment with a map entry that points the fragment's class key at the subcomponent's
 * factory.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease
            .MyTicketsNoConnectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease {
  private FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MyTicketsNoConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTicketsNoConnectionFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyTicketsNoConnectionFragmentSubcomponent
      extends AndroidInjector<MyTicketsNoConnectionFragment> {
    /**
     * Supplies create(instance), which builds the subcomponent that then injects the given
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTicketsNoConnectionFragment> {}
  }
}
