/*
 * Carries the explore sections of a response as one list of ExploreSection values.
 */
package com.e.FanBib.features.explore.data.model

import com.e.FanBib.features.explore.domain.entity.ExploreSection

data class ExploreResponseModel(
    val data: List<ExploreSection>
)
