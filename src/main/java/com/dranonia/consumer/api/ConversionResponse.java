/*
 * Account-creation response that also carries a reset token; toString prints only that token, not
 * the inherited fields.
 */
package com.dranonia.consumer.api;

public class ConversionResponse extends CreateAccountResponse {

    public String resetToken;

    @Override
    public String toString() {
        return "ConvertionResponse{" +
                "resetToken='" + resetToken + '\'' +
                "}";
    }
}
