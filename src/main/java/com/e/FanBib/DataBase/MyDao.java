/*
 * Data access type that AccountFragment keeps a static reference to; the search history itself is
 * kept by RecentSearchUtils, so it declares no queries.
 */
package com.e.FanBib.DataBase;

public interface MyDao {
}
