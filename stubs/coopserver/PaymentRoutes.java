/*
 * Part of the co-op server stand-in (see CoopServer): the signed-in member's stored payment
 * methods and payments. Methods are kept in the store under "payments"; a new method is checked
 * (Luhn for cards, the ABA checksum for routing numbers) and refused when the same number is
 * already stored. A payment is declined when its total is more than the paying method's available
 * funds (seeded per stored method; "newMethodLimit" for a method not stored); an approved payment
 * takes its amount from those funds and from the accounts' amounts due; from a prepaid account's
 * balance instead, so that its credit (a balance below zero) grows.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.UUID;

final class PaymentRoutes {
    private PaymentRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/paymentAccounts", request -> {
            JsonArray answer = new JsonArray();
            for (JsonElement method : methods(store, request.member())) {
                answer.add(forApp(method.getAsJsonObject()));
            }
            return answer;
        });
        server.route("POST", "/paymentAccounts", request -> {
            String email = request.member();
            JsonObject method = request.json();
            JsonObject account = object(method, "account");
            String number = string(account, "acctNbr");
            boolean card = method.has("cardSw") && method.get("cardSw").getAsBoolean();
            if (number == null || !number.matches("[0-9]{4,19}") || (card && !luhn(number))) {
                throw new CoopServer.HttpError(400, "The account number is not valid.");
            }
            if (!card && !routingNumberValid(object(method, "bank"))) {
                throw new CoopServer.HttpError(400, "The routing number is not valid.");
            }
            String masked = "*************" + number.substring(number.length() - 4);
            for (JsonElement stored : methods(store, email)) {
                JsonObject storedAccount = object(stored.getAsJsonObject(), "account");
                if (number.equals(string(storedAccount, "acctNbr"))) {
                    throw new CoopServer.HttpError(409, masked + " is already stored.");
                }
            }
            account.addProperty("maskedNbr", masked);
            method.addProperty("gatewayRecordId", UUID.randomUUID().toString());
            method.addProperty("startDate", System.currentTimeMillis());
            method.add("availableFunds", payments(store).get("newMethodLimit"));
            methods(store, email).add(method);
            return forApp(method);
        });
        server.route("POST", "/paymentAccounts/update", request -> {
            JsonObject changed = request.json();
            JsonObject stored = find(store, request.member(), string(changed, "gatewayRecordId"));
            if (stored == null) {
                throw new CoopServer.HttpError(404, "The payment method is not stored.");
            }
            JsonObject account = object(stored, "account");
            for (String field : new String[]{"firstName", "lastName", "addr1", "addr2", "city", "state", "zip", "description", "businessAcctSw", "expirationDate"}) {
                JsonElement value = object(changed, "account").get(field);
                if (value != null) {
                    account.add(field, value);
                }
            }
            return forApp(stored);
        });
        server.route("POST", "/paymentAccounts/remove", request -> {
            String email = request.member();
            JsonArray toRemove = request.json().getAsJsonArray("paymentAccounts");
            int failCount = 0;
            for (JsonElement method : toRemove) {
                JsonObject stored = find(store, email, string(method.getAsJsonObject(), "gatewayRecordId"));
                if (stored == null) {
                    failCount++;
                } else {
                    methods(store, email).remove(stored);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("failCount", failCount);
            return answer;
        });
        server.route("POST", "/payments", request -> {
            String email = request.member();
            JsonObject submission = request.json();
            JsonObject method = object(submission, "niscEAcct");
            JsonArray payments = submission.has("acctPaymentList") ? submission.getAsJsonArray("acctPaymentList") : new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement payment : payments) {
                JsonObject accountPayment = payment.getAsJsonObject();
                BigDecimal amount = accountPayment.get("paymentAmt").getAsBigDecimal();
                if (amount.signum() <= 0 || account(store, email, string(accountPayment, "accountNbr")) == null) {
                    throw new CoopServer.HttpError(400, "A payment must be a positive amount for one of your accounts.");
                }
                total = total.add(amount);
            }
            if (payments.size() == 0 || method == null) {
                throw new CoopServer.HttpError(400, "A payment needs an account and a payment method.");
            }
            JsonObject stored = find(store, email, string(method, "gatewayRecordId"));
            BigDecimal funds = stored != null ? stored.get("availableFunds").getAsBigDecimal() : payments(store).get("newMethodLimit").getAsBigDecimal();
            JsonObject answer = new JsonObject();
            answer.addProperty("isComplete", true);
            answer.addProperty("tranDate", System.currentTimeMillis());
            answer.addProperty("totalPaymentAmt", total);
            answer.addProperty("creditCardType", string(object(method, "account"), "creditCardType"));
            if (total.compareTo(funds) > 0) {
                answer.addProperty("isApproved", false);
                answer.addProperty("statusCode", 2);
                answer.addProperty("statusText", "Declined");
                answer.addProperty("responseReason", "The amount is more than the payment method's available funds.");
                return answer;
            }
            if (stored != null) {
                stored.addProperty("availableFunds", funds.subtract(total));
            }
            for (JsonElement payment : payments) {
                JsonObject summary = object(account(store, email, string(payment.getAsJsonObject(), "accountNbr")), "summary");
                String owed = "PREPAID".equals(string(summary, "consClassCd")) ? "accountBalance" : "totalAmtDue";
                BigDecimal due = summary.has(owed) ? summary.get(owed).getAsBigDecimal() : BigDecimal.ZERO;
                summary.addProperty(owed, due.subtract(payment.getAsJsonObject().get("paymentAmt").getAsBigDecimal()));
            }
            long tranId = payments(store).get("nextTranId").getAsLong();
            payments(store).addProperty("nextTranId", tranId + 1);
            answer.addProperty("isApproved", true);
            answer.addProperty("statusCode", 1);
            answer.addProperty("statusText", "Approved");
            answer.addProperty("tranID", tranId);
            answer.addProperty("authCode", "A" + tranId);
            return answer;
        });
    }

    private static JsonObject payments(Store store) {
        return store.data().getAsJsonObject("payments");
    }

    /** The member's stored methods, the list itself. */
    private static JsonArray methods(Store store, String email) {
        JsonObject byMember = payments(store).getAsJsonObject("storedAccounts");
        String key = email.toLowerCase();
        if (!byMember.has(key)) {
            byMember.add(key, new JsonArray());
        }
        return byMember.getAsJsonArray(key);
    }

    private static JsonObject find(Store store, String email, String gatewayRecordId) {
        for (JsonElement method : methods(store, email)) {
            if (gatewayRecordId != null && gatewayRecordId.equals(string(method.getAsJsonObject(), "gatewayRecordId"))) {
                return method.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's account with this number, or null. */
    private static JsonObject account(Store store, String email, String acctNbr) {
        for (JsonElement account : store.accounts(email)) {
            JsonObject id = object(object(account.getAsJsonObject(), "summary"), "id");
            if (acctNbr != null && acctNbr.equals(string(id, "acctNbr"))) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** A stored method as the app sees it: no full number and no funds. */
    private static JsonObject forApp(JsonObject method) {
        JsonObject copy = method.deepCopy();
        copy.remove("availableFunds");
        object(copy, "account").remove("acctNbr");
        return copy;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean routingNumberValid(JsonObject bank) {
        String routing = bank == null || !bank.has("routingNbr") ? null : String.format("%09d", bank.get("routingNbr").getAsLong());
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; routing != null && i < routing.length(); i++) {
            sum += (routing.charAt(i) - '0') * weights[i % 3];
        }
        return routing != null && routing.length() == 9 && sum != 0 && sum % 10 == 0;
    }

    private static JsonObject object(JsonObject json, String name) {
        return json != null && json.has(name) && json.get(name).isJsonObject() ? json.getAsJsonObject(name) : null;
    }

    private static String string(JsonObject json, String name) {
        return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }
}
