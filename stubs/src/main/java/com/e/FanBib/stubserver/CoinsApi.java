/*
 * Stand-in for the backend's coin endpoints (CoinApi: coins/*, the signed-in user in the x-user-id
 * header) and its payout endpoints (payout/*), and for the payout provider's web pages. Records in
 * StubServer.db():
 *   coins/config     {per_video_earnings, min_coins_for_redemption, coin_value (money per coin)}
 *   coins/rewards/<id>    {title (HTML), image_url, details}: the rewards carousel; each has a page
 *   coins/milestones/<id> {title, subtitle, counts (posts | followers), max, reward_coins, action, cta_text}
 *   coins/ledger/<id>     {user_id, title, type (credit | debit), value, date_time (ISO), post_id?, amount?}
 *   users/<id>.payout     {account_id, status (pending | active)}: the user's payout account
 * The balance is the sum of the ledger; a posted video credits per_video_earnings (VideoUploadApi),
 * a redemption debits the whole balance. A milestone's progress is counted from posts or follows.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.e.FanBib.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CoinsApi {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC);

    static void register() {
        on("GET", "coins/config", r -> map("data", map("perVideoEarnings", config("per_video_earnings"),
                "minCoinsForRedemption", config("min_coins_for_redemption"))));
        on("GET", "coins/home", r -> wrapped(r, CoinsApi::home));
        on("GET", "coins/ledger", r -> wrapped(r, CoinsApi::ledger));
        on("GET", "coins/redeem", CoinsApi::redeem);
        on("GET", "coins/rewards/{id}", r -> {
            JsonElement reward = db().get("coins/rewards/" + r.path("id"));
            if (!reward.isJsonObject()) throw new Fail(404, "No reward " + r.path("id"));
            return page(text(reward.getAsJsonObject(), "title"), "<p>" + text(reward.getAsJsonObject(), "details") + "</p>");
        });
        on("GET", "payout/setup/{userId}", r -> {
            String acct = account(r.path("userId"));
            return map("connected_account_id", acct, "setup_link", StubServer.urlOf("payout/pages/setup/" + acct),
                    "return_link", returnLink(acct));
        });
        on("GET", "payout/verify/{externalId}", r -> {
            activate(r.path("externalId"));
            return map("status", "true", "message", "Payout account verified");
        });
        on("GET", "payout/return", r -> {
            activate(r.get("connectedAccountId", ""));
            return page("Payout set up", "<p>Your payout account is ready. You can go back to the app.</p>");
        });
        on("GET", "payout/view/{userId}", r -> {
            JsonObject payout = activePayout(r.path("userId"));
            if (payout == null) throw new Fail(404, "No payout account set up");
            return map("url", StubServer.urlOf("payout/pages/account/" + text(payout, "account_id")));
        });
        on("GET", "payout/pages/setup/{acct}", r -> page("Set up payouts for " + AppApi.userName(owner(r.path("acct"))),
                "<p>Confirm your details to receive payouts.</p><a id=\"finish\" href=\""
                        + StubServer.urlOf("payout/pages/setup/" + r.path("acct") + "/finish") + "\">Finish set-up</a>"));
        // Finishing the set-up activates the account, as the provider does, then leads to the return link.
        on("GET", "payout/pages/setup/{acct}/finish", r -> {
            activate(r.path("acct"));
            return new Reply(302, "text/plain", new byte[0], Map.of("Location", returnLink(r.path("acct"))));
        });
        on("GET", "payout/pages/account/{acct}", r -> {
            String userId = owner(r.path("acct"));
            double paid = records("coins/ledger", e -> text(e, "user_id").equals(userId) && text(e, "type").equals("debit"))
                    .stream().mapToDouble(e -> e.getValue().has("amount") ? e.getValue().get("amount").getAsDouble() : 0).sum();
            return page("Payout account of " + AppApi.userName(userId), String.format("<p>Paid out: $%.2f</p>", paid));
        });
    }

    /** Credits the reward for a newly posted video and notes it on the post. */
    static void creditVideoReward(String userId, String postId) {
        long reward = config("per_video_earnings");
        if (reward <= 0) return;
        entry(userId, "Video reward", "credit", reward, map("post_id", postId));
        db().set("posts/" + postId + "/coins_earned", new JsonPrimitive(reward));
    }

    /** The user's payout account when it is set up, else null. */
    static JsonObject activePayout(String userId) {
        JsonElement payout = db().get("users/" + userId + "/payout");
        return payout.isJsonObject() && text(payout.getAsJsonObject(), "status").equals("active") ? payout.getAsJsonObject() : null;
    }

    private interface UserData {
        Object data(String userId);
    }

    /** The {result, data, error} wrapper of coins/home and coins/ledger. */
    private static Object wrapped(Request r, UserData data) {
        String userId = String.valueOf(r.header("x-user-id"));
        if (user(userId).size() == 0) return map("result", false, "data", null, "error", map("message", "Unknown user"));
        return map("result", true, "data", data.data(userId), "error", null);
    }

    private static Object home(String userId) {
        long coins = balance(userId);
        List<Object> ongoing = new ArrayList<>();
        records("coins/milestones", m -> true).forEach(m -> {
            JsonObject milestone = m.getValue();
            long max = number(milestone, "max");
            long progress = text(milestone, "counts").equals("followers")
                    ? records("follows", f -> f.has(userId)).size()
                    : records("posts", p -> text(p, "user_id").equals(userId)).size();
            if (progress >= max) return;
            ongoing.add(map("title", text(milestone, "title"), "subtitle", text(milestone, "subtitle"),
                    "completion_percentage", progress * 100.0 / max, "progress", progress, "max", max,
                    "reward_coins", number(milestone, "reward_coins"), "action", text(milestone, "action"),
                    "cta", map("type", text(milestone, "action"), "text", text(milestone, "cta_text"))));
        });
        List<Object> rewards = new ArrayList<>();
        records("coins/rewards", rw -> true).forEach(rw -> rewards.add(map("image_url", text(rw.getValue(), "image_url"),
                "title", text(rw.getValue(), "title"), "learnMoreLink", StubServer.urlOf("coins/rewards/" + rw.getKey()))));
        return map("coins", coins, "pending_coins_to_redeem", Math.max(0, config("min_coins_for_redemption") - coins),
                "ongoing_milestones", ongoing, "available_milestones", rewards);
    }

    private static Object ledger(String userId) {
        List<Object> transactions = new ArrayList<>();
        AppApi.newestFirst("coins/ledger", e -> text(e, "user_id").equals(userId)).forEach(e -> transactions.add(map(
                "id", e.getKey(), "title", text(e.getValue(), "title"), "date_time", text(e.getValue(), "date_time"),
                "type", text(e.getValue(), "type"), "transaction_value", number(e.getValue(), "value"),
                "emoji_url", e.getValue().has("emoji_url") ? text(e.getValue(), "emoji_url") : null)));
        return map("coins", balance(userId), "min_coins_for_redemption", config("min_coins_for_redemption"),
                "transactions", transactions, "next", "");
    }

    /** 200 with the payout when the user has an account and enough coins; 403 with the set-up links without one. */
    private static Object redeem(Request r) {
        String userId = String.valueOf(r.header("x-user-id"));
        if (user(userId).size() == 0) return Reply.json(404, map("error", map("message", "Unknown user")));
        long coins = balance(userId);
        long minimum = config("min_coins_for_redemption");
        if (coins < minimum) {
            return Reply.json(400, map("error", map("message", "You need at least " + minimum + " coins to redeem")));
        }
        JsonObject payout = activePayout(userId);
        if (payout == null) {
            String acct = account(userId);
            return Reply.json(403, map("data", map("setupLink", StubServer.urlOf("payout/pages/setup/" + acct),
                    "setupConfirmationLink", returnLink(acct))));
        }
        double amount = coins * configValue("coin_value");
        String id = entry(userId, "Redeemed", "debit", coins, map("amount", amount));
        return map("data", map("transactionId", id, "amount", amount, "coins", coins,
                "message", String.format("Redeemed %d coins for $%.2f. The money is on its way to your payout account.", coins, amount),
                "loginLink", StubServer.urlOf("payout/pages/account/" + text(payout, "account_id"))));
    }

    private static long balance(String userId) {
        return records("coins/ledger", e -> text(e, "user_id").equals(userId)).stream()
                .mapToLong(e -> (text(e.getValue(), "type").equals("debit") ? -1 : 1) * number(e.getValue(), "value")).sum();
    }

    private static String entry(String userId, String title, String type, long value, Map<String, Object> extra) {
        String id = String.valueOf(records("coins/ledger", e -> true).stream().mapToLong(e -> number(e.getKey())).max().orElse(0) + 1);
        Map<String, Object> record = map("user_id", userId, "title", title, "type", type, "value", value,
                "date_time", ISO.format(Instant.now()));
        record.putAll(extra);
        db().set("coins/ledger/" + id, StubServer.GSON.toJsonTree(record));
        return id;
    }

    private static long config(String key) {
        return (long) configValue(key);
    }

    private static double configValue(String key) {
        JsonElement value = db().get("coins/config/" + key);
        return value.isJsonPrimitive() ? value.getAsDouble() : 0;
    }

    /** The user's payout account id, opening a pending account when there is none. */
    private static String account(String userId) {
        if (user(userId).size() == 0) throw new Fail(404, "Unknown user " + userId);
        JsonElement payout = db().get("users/" + userId + "/payout");
        if (payout.isJsonObject()) return text(payout.getAsJsonObject(), "account_id");
        String acct = "acct_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        db().set("users/" + userId + "/payout", StubServer.GSON.toJsonTree(map("account_id", acct, "status", "pending")));
        return acct;
    }

    private static String owner(String acct) {
        return records("users", u -> u.has("payout") && text(u.getAsJsonObject("payout"), "account_id").equals(acct))
                .stream().map(Map.Entry::getKey).findFirst().orElseThrow(() -> new Fail(404, "No payout account " + acct));
    }

    private static void activate(String acct) {
        db().set("users/" + owner(acct) + "/payout/status", new JsonPrimitive("active"));
    }

    private static String returnLink(String acct) {
        return StubServer.baseUrl() + "payout/return?connectedAccountId=" + acct;
    }

    private static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
