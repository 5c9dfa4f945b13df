/*
 * Holds a temporary storage credential as six strings: access key id and secret, security token,
 * expiration, endpoint and bucket name. The constructor sets every field to an empty string, and
 * each setter replaces one value exactly as given, including null.
 */
package com.quanotra.longto.robot.personal.model;

public final class OSSTokenBean {
	private String accessKeyId;
	private String accessKeySecret;
	private String bucketName;
	private String endpoint;
	/**
	 * Kept as a raw string; nothing in this class parses it or compares it with the clock.
	 */
	private String expiration;
	private String securityToken;

	public OSSTokenBean() {
		this.securityToken = "";
		this.accessKeySecret = "";
		this.accessKeyId = "";
		this.expiration = "";
		this.endpoint = "";
		this.bucketName = "";
	}

	public final String getAccessKeyId() {
		return this.accessKeyId;
	}

	public final String getAccessKeySecret() {
		return this.accessKeySecret;
	}

	public final String getBucketName() {
		return this.bucketName;
	}

	public final String getEndpoint() {
		return this.endpoint;
	}

	public final String getExpiration() {
		return this.expiration;
	}

	public final String getSecurityToken() {
		return this.securityToken;
	}

	public final void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public final void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public final void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public final void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public final void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	public final void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}
}
