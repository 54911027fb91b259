/*
 * Lists fixed security questions, each with the display text that toString returns. Constants are
 * looked up by name through a map built once from values() when the class loads.
 */
package coop.nisc.android.core.pojo.registration;

import java.util.HashMap;
import java.util.Map;

public enum StaticSecurityQuestions {
    SSN("Last 4 digits of SSN/TaxID"), PIN("Pin Number"), BDAY("Birthday"), CPNI("CPNI"), BILL("Most Recent Bill Amount"), ZIP(
            "Zip Code"), POSTALCODE("Postal Code"), BILLING_ZIP("Billing ZIP Code"), SERVICE_ADDRESS_ZIP("Service Address ZIP Code"),
    BILLING_POSTAL_CODE("Billing Postal Code"), SERVICE_ADDRESS_POSTAL_CODE("Service Address Postal Code");

    private final String questionText;

    private StaticSecurityQuestions(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionText() {
        return questionText;
    }

    private static Map<String, StaticSecurityQuestions> validNames;
    static {
      validNames = new HashMap<>();
      for (StaticSecurityQuestions question : StaticSecurityQuestions.values()) {
        validNames.put(question.name(), question);
      }
    }

    /**
     * Lookup is by constant name, such as "ZIP", not by question text; a null or unknown name
     * throws IllegalArgumentException instead of returning null.
     */
    public static StaticSecurityQuestions getQuestion(String name) {
        StaticSecurityQuestions question = validNames.get(name);
        if (question == null) {
            throw new IllegalArgumentException("Parameter [name=" + name + "] is invalid.");
        }
        return question;
    }

    /**
     * Returns the question text, so string concatenation shows "Zip Code" rather than "ZIP".
     */
    @Override
    public String toString() {
        return questionText;
    }
}
