/*
 * Element type of the unused model lists that TagGifVideosScreen and HashTagDetailActivity declare;
 * they read nothing from it.
 */
package com.e.FanBib.Activity;

public class MyModel {
}
