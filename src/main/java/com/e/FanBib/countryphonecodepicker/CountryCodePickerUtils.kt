/*
 * Supplies a fixed table of countries, each pairing a display name, a calling code, a two-letter
 * code and a flag drawable, and resolves a two-letter code to one entry of that table.
 * createCountryList rebuilds the whole table from literals on every call, so there is no cached or
 * shared state, and each caller owns the list it gets back. getItemFromCountryCode scans a freshly
 * built table in insertion order for an exact code match. When nothing matches, it hands off to
 * getIndiaCountryCode, which builds the table again and searches it for "IN". Calls may come in
 * any order, and every lookup returns a non-null item.
 */
package com.e.FanBib.countryphonecodepicker

import com.e.FanBib.R

/**
 * A Kotlin object with no properties: each method works only on the list it builds during that
 * call, so nothing carries over from one call to the next and there is no setup step to run first.
 */
object CountryCodePickerUtils {
    /**
     * One row of the table. As a data class it gets equals, hashCode, toString and copy built from
     * all four fields, so two items built from the same literals compare equal. name is the label
     * text. dial_code is the calling code as text with no plus sign, for example "91" for India.
     * code is the two-letter key that getItemFromCountryCode compares against. countryDrawable is
     * an Android drawable resource id taken from R.drawable.
     */
    data class CountryCodeItem(
        val name: String,
        val dial_code: String,
        val code: String,
        val countryDrawable: Int
    )
    /**
     * Builds and returns a new list of 240 entries, one for each add call below, in exactly the
     * order the calls appear. Nothing is sorted or deduplicated afterwards. No two entries share a
     * code, but many share a dial_code, so dial_code cannot serve as a lookup key. For example,
     * "1" maps to both Canada and the United States, and "44" maps to four entries. Because every
     * call allocates the full list again, a caller that needs it repeatedly can keep one result
     * instead of calling again.
     */
    fun createCountryList(): List<CountryCodeItem> {

        /**
         * Starts empty and grows by one element per add. The function returns this MutableList
         * under the read-only List type, so callers get no add or remove methods without a cast.
         * Since the list is rebuilt on each call, a change made through such a cast would not
         * reach any other caller.
         */
        val country = mutableListOf<CountryCodeItem>()
        /**
         * The position of each add call here becomes the element's index in the returned list.
         * That is also the order in which getItemFromCountryCode and getIndiaCountryCode scan for
         * a match.
         */
        country.add(CountryCodeItem("Afghanistan", "93", "AF", R.drawable.flag_afghanistan))
        country.add(CountryCodeItem("Aland Islands", "358", "AX", R.drawable.flag_aland_islands))
        country.add(CountryCodeItem("Albania", "355", "AL", R.drawable.flag_albania))
        country.add(CountryCodeItem("Algeria", "213", "DZ", R.drawable.flag_algeria))
        /**
         * Four-digit dial codes such as "1684" are the shared prefix "1" followed by a three-digit
         * area code. They are kept as one string, so a caller that splits off a country prefix
         * would see "1" here, not "1684".
         */
        country.add(CountryCodeItem("AmericanSamoa", "1684", "AS", R.drawable.flag_american_samoa))
        country.add(CountryCodeItem("Andorra", "376", "AD", R.drawable.flag_andorra))
        country.add(CountryCodeItem("Angola", "244", "AO", R.drawable.flag_angola))
        country.add(CountryCodeItem("Anguilla", "1264", "AI", R.drawable.flag_anguilla))
        country.add(CountryCodeItem("Antarctica", "672", "AQ", R.drawable.flag_antarctica))
        country.add(CountryCodeItem("Antigua and Barbuda", "1268", "AG", R.drawable.flag_antigua_and_barbuda))
        country.add(CountryCodeItem("Argentina", "54", "AR", R.drawable.flag_argentina))
        country.add(CountryCodeItem("Armenia", "374", "AM", R.drawable.flag_armenia))
        country.add(CountryCodeItem("Aruba", "297", "AW", R.drawable.flag_aruba))
        /**
         * "61" appears three times: Australia here, then Christmas Island and Cocos (Keeling)
         * Islands below. Searching by dial code alone could not tell these apart, but searching by
         * code ("AU", "CX", "CC") can.
         */
        country.add(CountryCodeItem("Australia", "61", "AU", R.drawable.flag_australia))
        country.add(CountryCodeItem("Austria", "43", "AT", R.drawable.flag_austria))
        country.add(CountryCodeItem("Azerbaijan", "994", "AZ", R.drawable.flag_azerbaijan))
        country.add(CountryCodeItem("Bahamas", "1242", "BS", R.drawable.flag_bahamas))
        country.add(CountryCodeItem("Bahrain", "973", "BH", R.drawable.flag_bahrain))
        country.add(CountryCodeItem("Bangladesh", "880", "BD", R.drawable.flag_bangladesh))
        country.add(CountryCodeItem("Barbados", "1246", "BB", R.drawable.flag_barbados))
        country.add(CountryCodeItem("Belarus", "375", "BY", R.drawable.flag_belarus))
        country.add(CountryCodeItem("Belgium", "32", "BE", R.drawable.flag_belgium))
        country.add(CountryCodeItem("Belize", "501", "BZ", R.drawable.flag_belize))
        country.add(CountryCodeItem("Benin", "229", "BJ", R.drawable.flag_benin))
        country.add(CountryCodeItem("Bermuda", "1441", "BM", R.drawable.flag_bermuda))
        country.add(CountryCodeItem("Bhutan", "975", "BT", R.drawable.flag_bhutan))
        country.add(CountryCodeItem("Bolivia, Plurinational State of", "591", "BO", R.drawable.flag_bolivia))
        country.add(CountryCodeItem("Bosnia and Herzegovina", "387", "BA", R.drawable.flag_bosnia_and_herzegovina))
        country.add(CountryCodeItem("Botswana", "267", "BW", R.drawable.flag_botswana))
        country.add(CountryCodeItem("Brazil", "55", "BR", R.drawable.flag_brazil))
        country.add(CountryCodeItem("British Indian Ocean Territory", "246", "IO", R.drawable.flag_british_indian_ocean_territory))
        country.add(CountryCodeItem("Brunei Darussalam", "673", "BN", R.drawable.flag_brunei))
        country.add(CountryCodeItem("Bulgaria", "359", "BG", R.drawable.flag_bulgaria))
        country.add(CountryCodeItem("Burkina Faso", "226", "BF", R.drawable.flag_burkina_faso))
        country.add(CountryCodeItem("Burundi", "257", "BI", R.drawable.flag_burundi))
        country.add(CountryCodeItem("Cambodia", "855", "KH", R.drawable.flag_cambodia))
        country.add(CountryCodeItem("Cameroon", "237", "CM", R.drawable.flag_cameroon))
        /**
         * Canada's "1" is also the United States' dial code near the end of the list. Only the
         * code field, "CA" versus "US", distinguishes the two entries.
         */
        country.add(CountryCodeItem("Canada", "1", "CA", R.drawable.flag_canada))
        country.add(CountryCodeItem("Cape Verde", "238", "CV", R.drawable.flag_cape_verde))
        country.add(CountryCodeItem("Cayman Islands", "345", "KY", R.drawable.flag_cayman_islands))
        country.add(CountryCodeItem("Central African Republic", "236", "CF", R.drawable.flag_central_african_republic))
        country.add(CountryCodeItem("Chad", "235", "TD", R.drawable.flag_chad))
        country.add(CountryCodeItem("Chile", "56", "CL", R.drawable.flag_chile))
        country.add(CountryCodeItem("China", "86", "CN", R.drawable.flag_china))
        country.add(CountryCodeItem("Christmas Island", "61", "CX", R.drawable.flag_christmas_island))
        country.add(CountryCodeItem("Cocos (Keeling) Islands", "61", "CC", R.drawable.flag_cocos_island))
        country.add(CountryCodeItem("Colombia", "57", "CO", R.drawable.flag_colombia))
        country.add(CountryCodeItem("Comoros", "269", "KM", R.drawable.flag_comoros))
        country.add(CountryCodeItem("Congo", "242", "CG", R.drawable.flag_democratic_republic_of_congo))
        country.add(CountryCodeItem("Congo, The Democratic Republic of the Congo", "243", "CD", R.drawable.flag_democratic_republic_of_congo))
        country.add(CountryCodeItem("Cook Islands", "682", "CK", R.drawable.flag_cook_islands))
        country.add(CountryCodeItem("Costa Rica", "506", "CR", R.drawable.flag_costa_rica))
        country.add(CountryCodeItem("Cote d'Ivoire", "225", "CI", R.drawable.flag_coast))
        country.add(CountryCodeItem("Croatia", "385", "HR", R.drawable.flag_croatia))
        country.add(CountryCodeItem("Cuba", "53", "CU", R.drawable.flag_cuba))
        country.add(CountryCodeItem("Cyprus", "357", "CY", R.drawable.flag_cyprus))
        country.add(CountryCodeItem("Czech Republic", "420", "CZ", R.drawable.flag_czech_republic))
        country.add(CountryCodeItem("Denmark", "45", "DK", R.drawable.flag_denmark))
        country.add(CountryCodeItem("Djibouti", "253", "DJ", R.drawable.flag_djibouti))
        country.add(CountryCodeItem("Dominica", "1767", "DM", R.drawable.flag_dominica))
        country.add(CountryCodeItem("Dominican Republic", "1849", "DO", R.drawable.flag_dominican_republic))
        country.add(CountryCodeItem("Ecuador", "593", "EC", R.drawable.flag_ecuador))
        country.add(CountryCodeItem("Egypt", "20", "EG", R.drawable.flag_egypt))
        country.add(CountryCodeItem("El Salvador", "503", "SV", R.drawable.flag_el_salvador))
        country.add(CountryCodeItem("Equatorial Guinea", "240", "GQ", R.drawable.flag_equatorial_guinea))
        country.add(CountryCodeItem("Eritrea", "291", "ER", R.drawable.flag_eritrea))
        country.add(CountryCodeItem("Estonia", "372", "EE", R.drawable.flag_estonia))
        country.add(CountryCodeItem("Ethiopia", "251", "ET", R.drawable.flag_ethiopia))
        country.add(CountryCodeItem("Falkland Islands (Malvinas)", "500", "FK", R.drawable.flag_falkland_islands))
        country.add(CountryCodeItem("Faroe Islands", "298", "FO", R.drawable.flag_faroe_islands))
        country.add(CountryCodeItem("Fiji", "679", "FJ", R.drawable.flag_fiji))
        country.add(CountryCodeItem("Finland", "358", "FI", R.drawable.flag_finland))
        country.add(CountryCodeItem("France", "33", "FR", R.drawable.flag_france))
        country.add(CountryCodeItem("French Guiana", "594", "GF", R.drawable.flag_french_guyena))
        country.add(CountryCodeItem("French Polynesia", "689", "PF", R.drawable.flag_french_polynesia))
        country.add(CountryCodeItem("Gabon", "241", "GA", R.drawable.flag_gabon))
        country.add(CountryCodeItem("Gambia", "220", "GM", R.drawable.flag_gambia))
        country.add(CountryCodeItem("Georgia", "995", "GE", R.drawable.flag_georgia))
        country.add(CountryCodeItem("Germany", "49", "DE", R.drawable.flag_germany))
        country.add(CountryCodeItem("Ghana", "233", "GH", R.drawable.flag_ghana))
        country.add(CountryCodeItem("Gibraltar", "350", "GI", R.drawable.flag_gibraltar))
        country.add(CountryCodeItem("Greece", "30", "GR", R.drawable.flag_greece))
        country.add(CountryCodeItem("Greenland", "299", "GL", R.drawable.flag_greenland))
        country.add(CountryCodeItem("Grenada", "1473", "GD", R.drawable.flag_grenada))
        country.add(CountryCodeItem("Guam", "1671", "GU", R.drawable.flag_guam))
        country.add(CountryCodeItem("Guatemala", "502", "GT", R.drawable.flag_guatemala))
        /**
         * "44" is shared by Guernsey, Isle of Man, Jersey and United Kingdom. Each still has its
         * own code ("GG", "IM", "JE", "GB"), which is what the lookup methods match on.
         */
        country.add(CountryCodeItem("Guernsey", "44", "GG", R.drawable.flag_guernsey))
        country.add(CountryCodeItem("Guinea", "224", "GN", R.drawable.flag_guinea))
        country.add(CountryCodeItem("Guinea-Bissau", "245", "GW", R.drawable.flag_guinea_bissau))
        country.add(CountryCodeItem("Guyana", "595", "GY", R.drawable.flag_guyana))
        country.add(CountryCodeItem("Haiti", "509", "HT", R.drawable.flag_haiti))
        country.add(CountryCodeItem("Holy See (Vatican City State)", "379", "VA", R.drawable.flag_vatican_city))
        country.add(CountryCodeItem("Honduras", "504", "HN", R.drawable.flag_honduras))
        country.add(CountryCodeItem("Hong Kong", "852", "HK", R.drawable.flag_hong_kong))
        country.add(CountryCodeItem("Hungary", "36", "HU", R.drawable.flag_hungary))
        country.add(CountryCodeItem("Iceland", "354", "IS", R.drawable.flag_iceland))
        country.add(CountryCodeItem("India", "91", "IN", R.drawable.flag_india))
        country.add(CountryCodeItem("Indonesia", "62", "ID", R.drawable.flag_indonesia))
        country.add(CountryCodeItem("Iran, Islamic Republic of", "98", "IR", R.drawable.flag_iran))
        country.add(CountryCodeItem("Iraq", "964", "IQ", R.drawable.flag_iraq))
        country.add(CountryCodeItem("Ireland", "353", "IE", R.drawable.flag_ireland))
        country.add(CountryCodeItem("Isle of Man", "44", "IM", R.drawable.flag_isle_of__man))
        country.add(CountryCodeItem("Israel", "972", "IL", R.drawable.flag_israel))
        country.add(CountryCodeItem("Italy", "39", "IT", R.drawable.flag_italy))
        country.add(CountryCodeItem("Jamaica", "1876", "JM", R.drawable.flag_jamaica))
        country.add(CountryCodeItem("Japan", "81", "JP", R.drawable.flag_japan))
        country.add(CountryCodeItem("Jersey", "44", "JE", R.drawable.flag_jersey))
        country.add(CountryCodeItem("Jordan", "962", "JO", R.drawable.flag_jordan))
        /**
         * Kazakhstan and Russia both carry "7". getItemFromCountryCode("KZ") and
         * getItemFromCountryCode("RU") still return different items, because only code is
         * compared.
         */
        country.add(CountryCodeItem("Kazakhstan", "7", "KZ", R.drawable.flag_kazakhstan))
        country.add(CountryCodeItem("Kenya", "254", "KE", R.drawable.flag_kenya))
        country.add(CountryCodeItem("Kiribati", "686", "KI", R.drawable.flag_kiribati))
        country.add(CountryCodeItem("Korea, Democratic People's Republic of", "850", "KP", R.drawable.flag_north_korea))
        country.add(CountryCodeItem("Korea, Republic of", "82", "KR", R.drawable.flag_south_korea))
        country.add(CountryCodeItem("Kuwait", "965", "KW", R.drawable.flag_kuwait))
        country.add(CountryCodeItem("Kyrgyzstan", "996", "KG", R.drawable.flag_kyrgyzstan))
        country.add(CountryCodeItem("Lao People's Democratic Republic", "856", "LA", R.drawable.flag_laos))
        country.add(CountryCodeItem("Latvia", "371", "LV", R.drawable.flag_latvia))
        country.add(CountryCodeItem("Lebanon", "961", "LB", R.drawable.flag_lebanon))
        country.add(CountryCodeItem("Lesotho", "266", "LS", R.drawable.flag_lesotho))
        country.add(CountryCodeItem("Liberia", "231", "LR", R.drawable.flag_liberia))
        country.add(CountryCodeItem("Libyan Arab Jamahiriya", "218", "LY", R.drawable.flag_libya))
        country.add(CountryCodeItem("Liechtenstein", "423", "LI", R.drawable.flag_liechtenstein))
        country.add(CountryCodeItem("Lithuania", "370", "LT", R.drawable.flag_lithuania))
        country.add(CountryCodeItem("Luxembourg", "352", "LU", R.drawable.flag_luxembourg))
        country.add(CountryCodeItem("Macao", "853", "MO", R.drawable.flag_macao))
        country.add(CountryCodeItem("Macedonia, The Former Yugoslav Republic of", "389", "MK", R.drawable.flag_republic_of_macedonia))
        country.add(CountryCodeItem("Madagascar", "261", "MG", R.drawable.flag_madagascar))
        country.add(CountryCodeItem("Malawi", "265", "MW", R.drawable.flag_malawi))
        country.add(CountryCodeItem("Malaysia", "60", "MY", R.drawable.flag_malaysia))
        country.add(CountryCodeItem("Maldives", "960", "MV", R.drawable.flag_maldives))
        country.add(CountryCodeItem("Mali", "223", "ML", R.drawable.flag_mali))
        country.add(CountryCodeItem("Malta", "356", "MT", R.drawable.flag_malta))
        country.add(CountryCodeItem("Marshall Islands", "692", "MH", R.drawable.flag_marshall_island))
        country.add(CountryCodeItem("Martinique", "596", "MQ", R.drawable.flag_martinique))
        country.add(CountryCodeItem("Mauritania", "222", "MR", R.drawable.flag_mauritania))
        country.add(CountryCodeItem("Mauritius", "230", "MU", R.drawable.flag_mauritius))
        /**
         * The same drawable id is reused by several entries, including Mayotte, New Caledonia,
         * Reunion and Saint Pierre and Miquelon. So countryDrawable cannot be used to find which
         * entry an image belongs to.
         */
        country.add(CountryCodeItem("Mayotte", "262", "YT", R.drawable.flag_france))
        country.add(CountryCodeItem("Mexico", "52", "MX", R.drawable.flag_mexico))
        country.add(CountryCodeItem("Micronesia, Federated States of", "691", "FM", R.drawable.flag_micronesia))
        country.add(CountryCodeItem("Moldova", "373", "MD", R.drawable.flag_moldova))
        country.add(CountryCodeItem("Monaco", "377", "MC", R.drawable.flag_monaco))
        country.add(CountryCodeItem("Mongolia", "976", "MN", R.drawable.flag_mongolia))
        country.add(CountryCodeItem("Montenegro", "382", "ME", R.drawable.flag_montenegro))
        country.add(CountryCodeItem("Montserrat", "1664", "MS", R.drawable.flag_montserrat))
        country.add(CountryCodeItem("Morocco", "212", "MA", R.drawable.flag_morocco))
        country.add(CountryCodeItem("Mozambique", "258", "MZ", R.drawable.flag_mozambique))
        country.add(CountryCodeItem("Myanmar", "95", "MM", R.drawable.flag_myanmar))
        country.add(CountryCodeItem("Namibia", "264", "NA", R.drawable.flag_namibia))
        country.add(CountryCodeItem("Nauru", "674", "NR", R.drawable.flag_nauru))
        country.add(CountryCodeItem("Nepal", "977", "NP", R.drawable.flag_nepal))
        country.add(CountryCodeItem("Netherlands", "31", "NL", R.drawable.flag_netherlands))
        country.add(CountryCodeItem("Netherlands Antilles", "599", "AN", R.drawable.flag_netherlands_antilles))
        country.add(CountryCodeItem("New Caledonia", "687", "NC", R.drawable.flag_france))
        country.add(CountryCodeItem("New Zealand", "64", "NZ", R.drawable.flag_new_zealand))
        country.add(CountryCodeItem("Nicaragua", "505", "NI", R.drawable.flag_nicaragua))
        country.add(CountryCodeItem("Niger", "227", "NE", R.drawable.flag_niger))
        country.add(CountryCodeItem("Nigeria", "234", "NG", R.drawable.flag_nigeria))
        country.add(CountryCodeItem("Niue", "683", "NU", R.drawable.flag_niue))
        country.add(CountryCodeItem("Norfolk Island", "672", "NF", R.drawable.flag_norfolk_island))
        country.add(CountryCodeItem("Northern Mariana Islands", "1670", "MP", R.drawable.flag_northern_marianas_islands))
        country.add(CountryCodeItem("Norway", "47", "NO", R.drawable.flag_norway))
        country.add(CountryCodeItem("Oman", "968", "OM", R.drawable.flag_oman))
        country.add(CountryCodeItem("Pakistan", "92", "PK", R.drawable.flag_pakistan))
        country.add(CountryCodeItem("Palau", "680", "PW", R.drawable.flag_palau))
        country.add(CountryCodeItem("Palestinian Territory, Occupied", "970", "PS", R.drawable.flag_palestine))
        country.add(CountryCodeItem("Panama", "507", "PA", R.drawable.flag_panama))
        country.add(CountryCodeItem("Papua New Guinea", "675", "PG", R.drawable.flag_papua_new_guinea))
        country.add(CountryCodeItem("Paraguay", "595", "PY", R.drawable.flag_paraguay))
        country.add(CountryCodeItem("Peru", "51", "PE", R.drawable.flag_peru))
        country.add(CountryCodeItem("Philippines", "63", "PH", R.drawable.flag_philippines))
        country.add(CountryCodeItem("Pitcairn", "872", "PN", R.drawable.flag_pitcairn_islands))
        country.add(CountryCodeItem("Poland", "48", "PL", R.drawable.flag_poland))
        country.add(CountryCodeItem("Portugal", "351", "PT", R.drawable.flag_portugal))
        country.add(CountryCodeItem("Puerto Rico", "1939", "PR", R.drawable.flag_puerto_rico))
        country.add(CountryCodeItem("Qatar", "974", "QA", R.drawable.flag_qatar))
        country.add(CountryCodeItem("Romania", "40", "RO", R.drawable.flag_romania))
        country.add(CountryCodeItem("Russia", "7", "RU", R.drawable.flag_russia))
        country.add(CountryCodeItem("Rwanda", "250", "RW", R.drawable.flag_rwanda))
        country.add(CountryCodeItem("Reunion", "262", "RE", R.drawable.flag_france))
        country.add(CountryCodeItem("Saint Barthelemy", "590", "BL", R.drawable.flag_st_barts))
        country.add(CountryCodeItem("Saint Helena, Ascension and Tristan Da Cunha", "290", "SH", R.drawable.flag_england))
        country.add(CountryCodeItem("Saint Kitts and Nevis", "1869", "KN", R.drawable.flag_saint_kitts_and_nevis))
        country.add(CountryCodeItem("Saint Lucia", "1758", "LC", R.drawable.flag_st_lucia))
        country.add(CountryCodeItem("Saint Martin", "590", "MF", R.drawable.flag_saint_martin))
        country.add(CountryCodeItem("Saint Pierre and Miquelon", "508", "PM", R.drawable.flag_france))
        country.add(CountryCodeItem("Saint Vincent and the Grenadines", "1784", "VC", R.drawable.flag_st_vincent_and_the_grenadines))
        country.add(CountryCodeItem("Samoa", "685", "WS", R.drawable.flag_samoa))
        country.add(CountryCodeItem("San Marino", "378", "SM", R.drawable.flag_san_marino))
        country.add(CountryCodeItem("Sao Tome and Principe", "239", "ST", R.drawable.flag_sao_tome_and_principe))
        country.add(CountryCodeItem("Saudi Arabia", "966", "SA", R.drawable.flag_saudi_arabia))
        country.add(CountryCodeItem("Senegal", "221", "SN", R.drawable.flag_senegal))
        country.add(CountryCodeItem("Serbia", "381", "RS", R.drawable.flag_serbia))
        country.add(CountryCodeItem("Seychelles", "248", "SC", R.drawable.flag_seychelles))
        country.add(CountryCodeItem("Sierra Leone", "232", "SL", R.drawable.flag_sierra_leone))
        country.add(CountryCodeItem("Singapore", "65", "SG", R.drawable.flag_singapore))
        country.add(CountryCodeItem("Slovakia", "421", "SK", R.drawable.flag_slovakia))
        country.add(CountryCodeItem("Slovenia", "386", "SI", R.drawable.flag_slovenia))
        country.add(CountryCodeItem("Solomon Islands", "677", "SB", R.drawable.flag_solomon_islands))
        country.add(CountryCodeItem("Somalia", "252", "SO", R.drawable.flag_somalia))
        country.add(CountryCodeItem("South Africa", "27", "ZA", R.drawable.flag_south_africa))
        country.add(CountryCodeItem("South Sudan", "211", "SS", R.drawable.flag_south_sudan))
        country.add(CountryCodeItem("Spain", "34", "ES", R.drawable.flag_spain))
        country.add(CountryCodeItem("Sri Lanka", "94", "LK", R.drawable.flag_sri_lanka))
        country.add(CountryCodeItem("Sudan", "249", "SD", R.drawable.flag_sudan))
        country.add(CountryCodeItem("Suriname", "597", "SR", R.drawable.flag_suriname))
        /**
         * Shares both dial_code "47" and the drawable with Norway. Only name and code ("SJ" versus
         * "NO") differ, so equals treats the two as different items.
         */
        country.add(CountryCodeItem("Svalbard and Jan Mayen", "47", "SJ", R.drawable.flag_norway))
        country.add(CountryCodeItem("Swaziland", "268", "SZ", R.drawable.flag_swaziland))
        country.add(CountryCodeItem("Sweden", "46", "SE", R.drawable.flag_sweden))
        country.add(CountryCodeItem("Switzerland", "41", "CH", R.drawable.flag_switzerland))
        country.add(CountryCodeItem("Syrian Arab Republic", "963", "SY", R.drawable.flag_syria))
        country.add(CountryCodeItem("Taiwan", "886", "TW", R.drawable.flag_taiwan))
        country.add(CountryCodeItem("Tajikistan", "992", "TJ", R.drawable.flag_tajikistan))
        country.add(CountryCodeItem("Tanzania, United Republic of", "255", "TZ", R.drawable.flag_tanzania))
        country.add(CountryCodeItem("Thailand", "66", "TH", R.drawable.flag_thailand))
        country.add(CountryCodeItem("Timor-Leste", "670", "TL", R.drawable.flag_east_timor))
        country.add(CountryCodeItem("Togo", "228", "TG", R.drawable.flag_togo))
        country.add(CountryCodeItem("Tokelau", "690", "TK", R.drawable.flag_tokelau))
        country.add(CountryCodeItem("Tonga", "676", "TO", R.drawable.flag_tonga))
        country.add(CountryCodeItem("Trinidad and Tobago", "1868", "TT", R.drawable.flag_trinidad_and__tobago))
        country.add(CountryCodeItem("Tunisia", "216", "TN", R.drawable.flag_tonga))
        country.add(CountryCodeItem("Turkey", "90", "TR", R.drawable.flag_turkey))
        country.add(CountryCodeItem("Turkmenistan", "993", "TM", R.drawable.flag_turkmenistan))
        country.add(CountryCodeItem("Turks and Caicos Islands", "1649", "TC", R.drawable.flag_turks_and_caicos))
        country.add(CountryCodeItem("Tuvalu", "688", "TV", R.drawable.flag_tuvalu))
        country.add(CountryCodeItem("Uganda", "256", "UG", R.drawable.flag_uganda))
        country.add(CountryCodeItem("Ukraine", "380", "UA", R.drawable.flag_ukraine))
        country.add(CountryCodeItem("United Arab Emirates", "971", "AE", R.drawable.flag_united_arab_emirates))
        country.add(CountryCodeItem("United Kingdom", "44", "GB", R.drawable.flag_united_kingdom))
        country.add(CountryCodeItem("United States", "1", "US", R.drawable.flag_united_states_of_america))
        country.add(CountryCodeItem("Uruguay", "598", "UY", R.drawable.flag_uruguay))
        country.add(CountryCodeItem("Uzbekistan", "998", "UZ", R.drawable.flag_uzbekista_n))
        country.add(CountryCodeItem("Vanuatu", "678", "VU", R.drawable.flag_vanuatu))
        country.add(CountryCodeItem("Venezuela, Bolivarian Republic of", "58", "VE", R.drawable.flag_venezuela))
        country.add(CountryCodeItem("Viet Nam", "84", "VN", R.drawable.flag_vietnam))
        country.add(CountryCodeItem("Virgin Islands, British", "1284", "VG", R.drawable.flag_virgin_islands))
        country.add(CountryCodeItem("Virgin Islands, U.S.", "1340", "VI", R.drawable.flag_virgin_island_us))
        country.add(CountryCodeItem("Wallis and Futuna", "681", "WF", R.drawable.flag_walis_funtana))
        country.add(CountryCodeItem("Yemen", "967", "YE", R.drawable.flag_yemen))
        country.add(CountryCodeItem("Zambia", "260", "ZM", R.drawable.flag_zambia))
        country.add(CountryCodeItem("Zimbabwe", "263", "ZW", R.drawable.flag_zimbabwe))
        /**
         * Hands back the list built in this call. A later call returns a different instance
         * holding equal items.
         */
        return country
    }

    // Looks up a country by its ISO code, falling back to India when none matches
    fun getItemFromCountryCode(cc: String): CountryCodeItem {

        // Builds the full 240-entry list anew for this single lookup. For a code that is not in
        // the list, the fallback below builds it a second time.
        val list = createCountryList()
        // forEach is an inline function, so the return inside the lambda leaves
        // getItemFromCountryCode itself, not just the current iteration. The scan stops at the
        // first match and skips the remaining entries.
        list.forEach {
            // The comparison is exact and case-sensitive string equality. "GB" returns the United
            // Kingdom entry with dial_code "44". "gb", " GB" or an empty string match nothing and
            // fall through to the India result.
            if (it.code == cc) {
                return it
            }
        }
        // Reached only when no entry's code equals cc. For example, "XX" yields the India item
        // with dial_code "91" rather than null or an exception, so callers never need a null
        // check.
        return getIndiaCountryCode()
    }

    /**
     * Produces the India entry by scanning a freshly built list for the code "IN". Because it is
     * private, it is reached only as the fallback from getItemFromCountryCode.
     */
    private fun getIndiaCountryCode(): CountryCodeItem {
        createCountryList().forEach {
            if (it.code == "IN") {
                return it
            }
        }
        // This literal matches the list's India entry field for field. Under data-class equality,
        // the caller gets an equal item whether it comes from the scan above or from this line.
        return CountryCodeItem("India", "91", "IN", R.drawable.flag_india)
    }
}
