package com.cynenix.rider.payment

import com.cynenix.mvp.CynenixBaseView

/**
 * The screen that lists the user's payment methods; the cash account functions act on it.
 */
interface PaymentListActivityView : CynenixBaseView
