/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.telvovia.stbemu.api.model;

public class EmptyResponse {

}
