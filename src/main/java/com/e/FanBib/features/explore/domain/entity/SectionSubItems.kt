/*
 * Declares a marker interface with no members, so implementing it adds no obligations.
 */
package com.e.FanBib.features.explore.domain.entity

interface SectionSubItems {
}
