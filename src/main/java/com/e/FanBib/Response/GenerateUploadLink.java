/*
 * Request and reply types of POST uploadLink (ApiInterface.generateUploadLink). Nothing calls that
 * endpoint yet, so neither type has members; uploads go through getFileUploadLink and
 * requestLinkForUpload instead.
 */
package com.e.FanBib.Response;

public class GenerateUploadLink {

    public static class Request {
    }

    public static class Response {
    }

}
