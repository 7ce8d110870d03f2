/*
 * Empty Dagger module that contributes no contactless service injectors.
 */
package com.cynenix.rider.di.service

import dagger.Module

@Module
abstract class ContactlessServiceBindingModule
