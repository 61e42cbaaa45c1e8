// Stand-in for the com.foxtap sign-in SDK (not served by Maven Central): the credentials that
// FoxTap.getCredentials gives for a successful AuthResponse, or the error code of a failed one.
package com.foxtap.responsehandler;

public abstract class CredentialsResponse {

    private CredentialsResponse() {
    }

    public static final class Success extends CredentialsResponse {
        private final String accessToken;
        private final String oneAccountId;
        private final String email;

        public Success(String accessToken, String oneAccountId, String email) {
            this.accessToken = accessToken;
            this.oneAccountId = oneAccountId;
            this.email = email;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getOneAccountId() {
            return oneAccountId;
        }

        public String getEmail() {
            return email;
        }

        @Override
        public String toString() {
            return "CredentialsResponse.Success(" + oneAccountId + ")";
        }
    }

    public static final class Failure extends CredentialsResponse {
        private final String code;

        public Failure(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "CredentialsResponse.Failure(" + code + ")";
        }
    }
}
