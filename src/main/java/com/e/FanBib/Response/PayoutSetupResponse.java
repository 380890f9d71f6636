/*
 * Holds the reply to a payout setup request: an account id and two links, each read by Gson from
 * its snake_case key and left null if that key is absent.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutSetupResponse {
 @SerializedName("connected_account_id")
 @Expose
 private String connectedAccountId;
 /**
  * setup_link and return_link are separate values, and nothing here checks that either one is a
  * well-formed link.
  */
 @SerializedName("setup_link")
 @Expose
 private String setupLink;
 @SerializedName("return_link")
 @Expose
 private String returnLink;

 public String getConnectedAccountId() {
  return connectedAccountId;
 }

 public void setConnectedAccountId(String connectedAccountId) {
  this.connectedAccountId = connectedAccountId;
 }

 public String getSetupLink() {
  return setupLink;
 }

 public void setSetupLink(String setupLink) {
  this.setupLink = setupLink;
 }

 public String getReturnLink() {
  return returnLink;
 }

 public void setReturnLink(String returnLink) {
  this.returnLink = returnLink;
 }
}
