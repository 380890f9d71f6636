/*
 * Marks section items that can appear in a carousel, as a narrower kind of SectionSubItems.
 */
package com.e.FanBib.features.explore.domain.entity

sealed interface CarouselItem : SectionSubItems
