/*
 * Part of the co-op server stand-in (see CoopServer): an account's billing history and its bill
 * PDFs, from the store's "billingHistory", and the member's miscellaneous-receivable customers and
 * invoices, from its "miscellaneousReceivables". Totals, links and the PDFs are worked out from
 * those entries on each call; a member reads only their own accounts and customers.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BillingRoutes {
    private BillingRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/billingHistory", request -> {
            JsonArray history = new JsonArray();
            for (JsonObject bill : bills(store, request)) {
                history.add(overview(bill));
            }
            return history;
        });
        server.route("GET", "/billingHistory/pdf", request -> {
            for (JsonObject bill : bills(store, request)) {
                if (bill.get("billingDate").getAsString().equals(request.query("billingDate"))) {
                    return new CoopServer.Document("application/pdf", pdf(overview(bill)));
                }
            }
            throw new CoopServer.HttpError(404, "The bill is not available.");
        });
        server.route("GET", "/miscellaneousReceivables/customers", request -> {
            String email = request.member();
            if (!email.equalsIgnoreCase(request.query("email"))) {
                throw new CoopServer.HttpError(403, "Customers of another member can't be read.");
            }
            JsonArray customers = new JsonArray();
            for (JsonElement element : store.data().getAsJsonArray("miscellaneousReceivables")) {
                JsonObject customer = element.getAsJsonObject().deepCopy();
                if (customer.remove("email").getAsString().equalsIgnoreCase(email)) {
                    customer.remove("invoices");
                    customers.add(customer);
                }
            }
            return customers;
        });
        server.route("GET", "/miscellaneousReceivables/invoices", request -> {
            String email = request.member();
            for (JsonElement element : store.data().getAsJsonArray("miscellaneousReceivables")) {
                JsonObject customer = element.getAsJsonObject();
                if (customer.get("accountId").getAsString().equals(request.query("accountId"))
                        && customer.get("email").getAsString().equalsIgnoreCase(email)) {
                    return invoices(customer.getAsJsonArray("invoices"));
                }
            }
            throw new CoopServer.HttpError(404, "No such account.");
        });
    }

    /** The bills of the account in the query, which must be one of the signed-in member's. */
    private static List<JsonObject> bills(Store store, CoopServer.Request request) throws CoopServer.HttpError {
        String custNbr = request.query("custNbr");
        String acctNbr = request.query("acctNbr");
        boolean own = false;
        for (JsonElement account : store.accounts(request.member())) {
            JsonObject id = account.getAsJsonObject().getAsJsonObject("summary").getAsJsonObject("id");
            own |= id.get("custNbr").getAsString().equals(custNbr) && id.get("acctNbr").getAsString().equals(acctNbr);
        }
        if (!own) {
            throw new CoopServer.HttpError(404, "No such account.");
        }
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement element : store.data().getAsJsonArray("billingHistory")) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("custNbr").getAsString().equals(custNbr) && bill.get("acctNbr").getAsString().equals(acctNbr)) {
                bills.add(bill);
            }
        }
        return bills;
    }

    /** A bill as the app reads it: the adjustments summed into the adjusted amount, and its PDF's address. */
    private static JsonObject overview(JsonObject bill) {
        JsonObject overview = new JsonObject();
        overview.add("custNbr", bill.get("custNbr"));
        overview.add("acctNbr", bill.get("acctNbr"));
        overview.addProperty("billingDateTimestamp", millis(bill.get("billingDate").getAsString()));
        BigDecimal original = bill.get("originalBillAmount").getAsBigDecimal();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray adjustments = new JsonArray();
        for (JsonElement element : bill.getAsJsonArray("adjustments")) {
            JsonObject adjustment = new JsonObject();
            adjustment.add("adjustedChargeDescription", element.getAsJsonObject().get("description"));
            adjustment.add("adjustedChargeAmount", element.getAsJsonObject().get("amount"));
            total = total.add(element.getAsJsonObject().get("amount").getAsBigDecimal());
            adjustments.add(adjustment);
        }
        overview.addProperty("originalBillAmount", original);
        overview.addProperty("totalAdjustments", total);
        overview.add("billingHistoryAdjustments", adjustments);
        overview.addProperty("adjustedBillAmount", original.add(total));
        overview.addProperty("pdfBillUrl", "/billingHistory/pdf?custNbr=" + bill.get("custNbr").getAsString()
                + "&acctNbr=" + bill.get("acctNbr").getAsString() + "&billingDate=" + bill.get("billingDate").getAsString());
        overview.addProperty("billInsertsExist", false);
        overview.addProperty("showViewBillLink", true);
        overview.add("billPeriod", bill.get("billPeriod"));
        overview.add("servLocs", bill.get("servLocs"));
        return overview;
    }

    /** The invoices newest first, each created date in milliseconds. */
    private static JsonArray invoices(JsonArray seeded) {
        List<JsonObject> invoices = new ArrayList<>();
        for (JsonElement element : seeded) {
            JsonObject invoice = element.getAsJsonObject().deepCopy();
            invoice.addProperty("createdOn", millis(invoice.get("createdOn").getAsString()));
            invoices.add(invoice);
        }
        invoices.sort(Comparator.comparingLong((JsonObject invoice) -> invoice.get("createdOn").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        invoices.forEach(answer::add);
        return answer;
    }

    /** Noon UTC of the day, so the day reads the same in the co-op's time zone. */
    private static long millis(String date) {
        return LocalDate.parse(date).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** A one-page PDF that states the bill: account, date, period, amounts and adjustments. */
    private static byte[] pdf(JsonObject overview) {
        JsonObject period = overview.getAsJsonObject("billPeriod");
        List<String> lines = new ArrayList<>();
        lines.add("Bill for account " + overview.get("acctNbr").getAsString());
        lines.add("Billing date " + LocalDate.ofEpochDay(overview.get("billingDateTimestamp").getAsLong() / 86400000L));
        lines.add("Period " + period.get("monthInt").getAsInt() + "/" + period.get("year").getAsInt());
        lines.add("Original amount " + overview.get("originalBillAmount").getAsString());
        for (JsonElement adjustment : overview.getAsJsonArray("billingHistoryAdjustments")) {
            lines.add(adjustment.getAsJsonObject().get("adjustedChargeDescription").getAsString() + " "
                    + adjustment.getAsJsonObject().get("adjustedChargeAmount").getAsString());
        }
        lines.add("Amount due " + overview.get("adjustedBillAmount").getAsString());
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 720 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj 0 -16 Td");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
