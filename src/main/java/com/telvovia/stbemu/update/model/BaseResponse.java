/*
 * Empty supertype that DownloadResponse and ReleaseListResponse extend; it adds no fields.
 */
package com.telvovia.stbemu.update.model;

public class BaseResponse {
}
