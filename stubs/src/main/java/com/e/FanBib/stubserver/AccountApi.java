/*
 * Stand-in for the backend's account endpoints (ApiInterface, NewAPIInterface): log in, the sign-up
 * steps (phone, OTP, user name, birth date, profile photo), forgotten and changed passwords, and
 * bug reports. No SMS or mail can be sent here: each code is made per user and kept in the store.
 * Records (users/<id> as in AppApi, with these fields added):
 *   users/<id>      {country_code, last_login_status ("1" waits for the OTP, "2" for a user name,
 *                    "0" signed up; absent means "0"), otp, otp_message_id, otp_sent, reset_otp,
 *                    birth_date, referral_code}
 *   suggestions/<id> {user_id, bug, suggestion, description, attachment?, created_date}
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        on("POST", "userlogin", AccountApi::login);
        on("POST", "addUserRegistration", AccountApi::register);
        on("POST", "addUserOtp", AccountApi::confirmOtp);
        on("POST", "resend_mobile_otp", r -> resend(find(phone(r.get("mobile", ""), r.get("country_code", "")))));
        on("POST", "resend_email_otp", r -> resend(find(u -> text(u, "email").equalsIgnoreCase(r.get("email", "-")))));
        on("POST", "whereIsMyOTP", AccountApi::whereIsMyOtp);
        on("POST", "getRandomUserName", AccountApi::userNames);
        on("POST", "addThirdUserRegistration", AccountApi::setUserName);
        on("POST", "addBirthDate", AccountApi::birthDate);
        on("POST", "uploadImageOnProfile", AccountApi::profilePhoto);
        on("POST", "forgetPassword_phone", r -> forgotPassword(find(phone(r.get("mobile", ""), r.get("country_code", ""))), true));
        on("POST", "forgetPassword_email", r -> forgotPassword(find(u -> text(u, "email").equalsIgnoreCase(r.get("email", "-"))), false));
        on("POST", "setNewPassword_phone", r -> newPassword(find(phone(r.get("mobile", ""), "")), r.get("password", "")));
        on("POST", "setNewPassword_email", r -> newPassword(find(u -> text(u, "email").equalsIgnoreCase(r.get("email", "-"))), r.get("password", "")));
        on("POST", "resetPassword", AccountApi::resetPassword);
        on("POST", "giveSuggestions", AccountApi::suggestion);
    }

    // ---- log in and sign up ----

    /** user_name is the typed name or phone number after the dial code, e.g. "+1maya" or "+15550101". */
    private static Object login(Request r) {
        String name = r.get("user_name", "");
        Map.Entry<String, JsonObject> user = find(u -> typedAs(name, text(u, "user_name"))
                || typedAs(name, text(u, "country_code") + text(u, "phone_no")) || typedAs(name, text(u, "phone_no")));
        if (user == null) return map("status", false, "message", "No account with this user name or phone number");
        if (!text(user.getValue(), "password").equals(r.get("password", "")) || text(user.getValue(), "password").isEmpty()) {
            return map("status", false, "message", "Wrong password");
        }
        return map("status", true, "message", "Welcome back " + text(user.getValue(), "name"),
                "last_login_status", status(user.getValue()), "user_details", details(user));
    }

    /** The typed text is the value itself, or a dial code ("+" and digits) in front of it. */
    private static boolean typedAs(String typed, String value) {
        return !value.isEmpty() && typed.endsWith(value) && typed.substring(0, typed.length() - value.length()).matches("\\+?\\d*");
    }

    private static Object register(Request r) {
        String phone = r.get("phone_no", ""), country = r.get("country_code", "");
        if (phone.length() < 6 || r.get("name", "").isBlank()) return map("status", "false", "message", "Enter your name and phone number");
        Map.Entry<String, JsonObject> known = find(phone(phone, country));
        if (known != null && !status(known.getValue()).equals("1")) {
            return map("status", "false", "last_login_status", status(known.getValue()), "message", "This phone number is already registered, please log in");
        }
        String id = known != null ? known.getKey() : String.valueOf(records("users", u -> true).stream()
                .mapToLong(u -> number(u.getKey())).max().orElse(0) + 1);
        JsonObject user = known != null ? known.getValue() : new JsonObject();
        user.addProperty("name", r.get("name"));
        user.addProperty("phone_no", phone);
        user.addProperty("country_code", country);
        user.addProperty("last_login_status", "1");
        db().set("users/" + id, user);
        String otp = newOtp(id);
        if (known != null) {
            return map("status", "false", "last_login_status", "1", "message", "Enter the code we sent you", "OTPs", otp,
                    "user_details", details(Map.entry(id, user)), "message_send_id", text(user(id), "otp_message_id"));
        }
        return map("status", "true", "message", "We sent a code to " + country + phone, "OTP", Integer.parseInt(otp),
                "user_id", Integer.parseInt(id), "message_send_id", text(user(id), "otp_message_id"));
    }

    private static Object confirmOtp(Request r) {
        String id = r.get("user_id", "-");
        JsonObject user = user(id);
        if (user.size() == 0) return map("status", "false", "message", "Unknown user");
        if (text(user, "otp").isEmpty() || !text(user, "otp").equals(r.get("confirmation_code", "").trim())) {
            return map("status", "false", "message", "Invalid OTP");
        }
        String next = text(user, "user_name").isEmpty() ? "2" : "0";
        db().set("users/" + id + "/otp", null);
        db().set("users/" + id + "/last_login_status", new JsonPrimitive(next));
        return map("status", "true", "message", "Your number is verified", "loginstatus", next);
    }

    private static Object resend(Map.Entry<String, JsonObject> user) {
        if (user == null) return map("status", false, "message", "No account for this number or email");
        if (!status(user.getValue()).equals("1")) return map("status", false, "message", "This account is already verified");
        newOtp(user.getKey());
        return map("status", true, "message", "We sent you a new code");
    }

    /** Tells where the code went: by the message id when there is one, else by the phone number. */
    private static Object whereIsMyOtp(Request r) {
        String messageId = r.get("message_id", ""), phone = r.get("mobile_number", "");
        Map.Entry<String, JsonObject> user = find(messageId.isEmpty() ? phone(phone, "")
                : u -> text(u, "otp_message_id").equals(messageId));
        if (user == null || text(user.getValue(), "otp").isEmpty()) {
            return map("status", "false", "message", "No code is waiting for this number, ask for a new one");
        }
        JsonObject u = user.getValue();
        return map("status", "true", "message", "Your code was sent to " + text(u, "country_code") + text(u, "phone_no")
                + " at " + text(u, "otp_sent") + "; if it has not come, ask for a new one");
    }

    private static Object userNames(Request r) {
        JsonObject user = user(r.get("user_id", "-"));
        if (user.size() == 0) return map("status", false, "message", "Unknown user");
        String base = text(user, "name").toLowerCase().replaceAll("[^a-z0-9 ]", "").trim();
        if (base.isEmpty()) base = "fan";
        String[] words = base.split("\\s+");
        List<String> names = new ArrayList<>();
        for (String name : List.of(String.join("", words), String.join("_", words), String.join(".", words),
                words[0] + text(user, "phone_no").replaceAll("\\D", "").replaceAll(".*(\\d{3})$", "$1"),
                String.join("", words) + "_fan", words[0] + "_music")) {
            if (!names.contains(name) && find(u -> text(u, "user_name").equalsIgnoreCase(name)) == null) names.add(name);
        }
        return map("status", true, "message", "Pick a user name", "data", names);
    }

    private static Object setUserName(Request r) {
        String id = r.get("user_id", "-"), name = r.get("user_name", "").trim();
        if (user(id).size() == 0) return map("status", "false", "message", "Unknown user");
        if (name.isEmpty() || r.get("password", "").isEmpty()) return map("status", "false", "message", "Enter a user name and a password");
        Map.Entry<String, JsonObject> owner = find(u -> text(u, "user_name").equalsIgnoreCase(name));
        if (owner != null && !owner.getKey().equals(id)) {
            return map("status", "false", "message", "This user name is taken");
        }
        db().set("users/" + id + "/user_name", new JsonPrimitive(name));
        db().set("users/" + id + "/password", new JsonPrimitive(r.get("password")));
        db().set("users/" + id + "/last_login_status", new JsonPrimitive("0"));
        return map("status", "true", "message", "Welcome " + name);
    }

    /** birth_date is dd/MM/yyyy; the user must be 14 or older. */
    private static Object birthDate(Request r) {
        String id = r.get("user_id", "-");
        if (user(id).size() == 0) return map("status", "false", "message", "Unknown user");
        LocalDate born;
        try {
            born = LocalDate.parse(r.get("birth_date", ""), DateTimeFormatter.ofPattern("dd/MM/uuuu"));
        } catch (DateTimeParseException e) {
            return map("status", "false", "message", "Enter your birth date");
        }
        if (Period.between(born, LocalDate.now()).getYears() < 14) {
            return map("status", "false", "message", "You must be above 14 years of age");
        }
        db().set("users/" + id + "/birth_date", new JsonPrimitive(r.get("birth_date")));
        if (!r.get("referral_code", "").isEmpty()) db().set("users/" + id + "/referral_code", new JsonPrimitive(r.get("referral_code")));
        return map("status", "true", "message", "Birth date saved");
    }

    private static Object profilePhoto(Request r) {
        String id = r.get("user_id", "-");
        if (user(id).size() == 0) return map("status", "false", "message", "Unknown user");
        Request.Part image = r.files.get("image_upload");
        if (image != null) {
            String path = "uploads/profile/" + id + "_" + System.currentTimeMillis() + ".jpg";
            StubServer.files().put(path, new StubServer.Blob("image/jpeg", image.data()));
            db().set("users/" + id + "/image", new JsonPrimitive(StubServer.urlOf(path)));
        }
        if (!r.get("birth_date", "").isEmpty()) db().set("users/" + id + "/birth_date", new JsonPrimitive(r.get("birth_date")));
        return map("status", "true", "message", image != null ? "Profile photo saved" : "Profile saved",
                "user_image", text(user(id), "image"));
    }

    // ---- passwords ----

    private static Object forgotPassword(Map.Entry<String, JsonObject> user, boolean byPhone) {
        if (user == null) return map("status", false, "message", byPhone ? "This number is not registered" : "This email is not registered");
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        db().set("users/" + user.getKey() + "/reset_otp", new JsonPrimitive(otp));
        Map<String, Object> reply = map("status", true, "message", "We sent you a code", "OTP", Integer.parseInt(otp));
        if (byPhone) reply.put("user_details", List.of(details(user)));
        return reply;
    }

    /** Only after forgetPassword_* gave the user a code. */
    private static Object newPassword(Map.Entry<String, JsonObject> user, String password) {
        if (user == null) return map("status", false, "message", "No account found");
        if (text(user.getValue(), "reset_otp").isEmpty()) return map("status", false, "message", "Ask for a reset code first");
        if (password.length() < 6) return map("status", false, "message", "Password must be more than 6 characters");
        db().set("users/" + user.getKey() + "/password", new JsonPrimitive(password));
        db().set("users/" + user.getKey() + "/reset_otp", null);
        return map("status", true, "message", "Your password is changed, please log in");
    }

    private static Object resetPassword(Request r) {
        String id = r.get("user_id", "-");
        JsonObject user = user(id);
        if (user.size() == 0) return map("status", "false", "message", "Unknown user");
        if (!text(user, "password").equals(r.get("old_password", ""))) return map("status", "false", "message", "Old password is wrong");
        if (r.get("new_password", "").length() < 6) return map("status", "false", "message", "Password must be more than 6 characters");
        db().set("users/" + id + "/password", new JsonPrimitive(r.get("new_password")));
        return map("status", "true", "message", "Password changed");
    }

    // ---- reports ----

    private static Object suggestion(Request r) {
        if (r.get("description", "").isBlank()) return map("status", "false", "message", "Enter your suggestion");
        String id = String.valueOf(records("suggestions", s -> true).stream().mapToLong(s -> number(s.getKey())).max().orElse(0) + 1);
        JsonObject report = new JsonObject();
        report.addProperty("user_id", r.get("user_id", ""));
        report.addProperty("bug", r.get("bug", "0"));
        report.addProperty("suggestion", r.get("suggestion", "0"));
        report.addProperty("description", r.get("description"));
        Request.Part file = r.files.get("attachment");
        if (file != null) {
            String path = "uploads/suggestions/" + id + "_" + file.filename();
            StubServer.files().put(path, new StubServer.Blob(StubServer.contentType(path), file.data()));
            report.addProperty("attachment", StubServer.urlOf(path));
        }
        report.addProperty("created_date", LocalDateTime.now().format(STAMP));
        db().set("suggestions/" + id, report);
        return map("status", "true", "message", "Thank you, we got your report");
    }

    // ---- helpers ----

    private static Map.Entry<String, JsonObject> find(Predicate<JsonObject> filter) {
        List<Map.Entry<String, JsonObject>> users = records("users", filter);
        return users.isEmpty() ? null : users.get(0);
    }

    /** A user by phone number; a country code, when both sides have one, must match too. */
    private static Predicate<JsonObject> phone(String phone, String country) {
        return u -> !phone.isEmpty() && text(u, "phone_no").equals(phone)
                && (country.isEmpty() || text(u, "country_code").isEmpty() || text(u, "country_code").equals(country));
    }

    private static String status(JsonObject user) {
        return text(user, "last_login_status").isEmpty() ? "0" : text(user, "last_login_status");
    }

    private static Map<String, Object> details(Map.Entry<String, JsonObject> user) {
        return map("user_id_PK", user.getKey(), "image", text(user.getValue(), "image"));
    }

    /** A new four-digit code for the user, with the id of the message that would carry it. */
    private static String newOtp(String id) {
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        db().set("users/" + id + "/otp", new JsonPrimitive(otp));
        db().set("users/" + id + "/otp_message_id", new JsonPrimitive(UUID.randomUUID().toString()));
        db().set("users/" + id + "/otp_sent", new JsonPrimitive(LocalDateTime.now().format(STAMP)));
        return otp;
    }
}
