/*
 * Screen states for explore: Loading until data arrives, then Error with a message or Loaded with
 * the sections.
 */
package com.e.FanBib.features.explore.presentation

import com.e.FanBib.features.explore.domain.entity.ExploreSection

sealed class ExploreViewState {
    object Loading : ExploreViewState()
    data class Error(val message: String): ExploreViewState()
    data class Loaded(val sections: List<ExploreSection>): ExploreViewState()

}
