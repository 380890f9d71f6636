/*
 * Immutable holder of one onboarding page's GIF address, title and description.
 */
package com.e.FanBib.onboarding

data class OnBoardingUIDataItem(val gifUrl : String, val title : String, val description : String) {
}
