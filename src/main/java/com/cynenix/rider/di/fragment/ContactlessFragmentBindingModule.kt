/*
 * Empty Dagger module that declares no contactless fragment injectors.
 */
package com.cynenix.rider.di.fragment

import dagger.Module

@Module
abstract class ContactlessFragmentBindingModule
