/*
 * Part of the stand-in for the app's own server (see StubServer): accounts.
 */
package server;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Sign-in and registration, SMS codes, password reset, WeChat sign-in and phone binding, and the
 * stand-in for WeChat's own sign-in server (/sns/...).
 * <p>
 * Tables: "sms_codes" {user_tel, type, code, time} (one live code per phone and type; type 2 reset,
 * 3 change phone, 4 agent; see {@link #useCode}), "push_clients" {user_id, clientid} (the push
 * client id a user last signed in with), "wx_users" {code, openid, unionid, nickname, sex,
 * headimgurl} (WeChat's users; code is the auth code WeChat hands the app for that user, good
 * once), "wx_tokens" {access_token, openid}, "wx_accounts" {unionid, user_id} (the account a
 * WeChat user is bound to).
 */
public class AccountApi {

    public final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/login/login", this::login);
        routes.put("/inter/login/verification", this::verification);
        routes.put("/inter/login/upPwd", this::upPwd);
        routes.put("/inter/login/wxLogin", this::wxLogin);
        routes.put("/inter/Login/binDing", this::binDing);
        routes.put("/sns/oauth2/access_token", this::wxAccessToken);
        routes.put("/sns/userinfo", this::wxUserInfo);
    }

    /**
     * type 1 registers the phone, type 2 checks its password. flag: 1 signed in (a new token),
     * 2 wrong password, 3 phone already registered, 4 no such user, 5 registration refused.
     */
    public Object login(Map<String, String> p) {
        String tel = p.get("user_tel");
        String pwd = p.get("user_pwd");
        Store.User user = store.userByTel(tel);
        if ("1".equals(p.get("type"))) {
            if (user != null) return Store.map("code", 200, "flag", 3, "msg", "用户已存在");
            if (tel == null || tel.length() != 11 || pwd == null || pwd.isEmpty())
                return Store.map("code", 200, "flag", 5, "msg", "注册失败");
            user = store.addUser(tel, pwd);
        } else {
            if (user == null) return Store.map("code", 200, "flag", 4, "msg", "用户不存在");
            if (!user.user_pwd.equals(pwd)) return Store.map("code", 200, "flag", 2, "msg", "密码错误");
        }
        return signIn(user, p);
    }

    /** A new token for the user; the push client id sent with the sign-in is kept for the user. */
    public Map<String, Object> signIn(Store.User user, Map<String, String> p) {
        user.token = Store.newToken();
        String clientId = p.get("clientid");
        if (clientId != null && !clientId.isEmpty()) {
            store.table("push_clients").removeAll(store.where("push_clients", "user_id", user.user_id));
            store.table("push_clients").add(Store.map("user_id", user.user_id, "clientid", clientId));
        }
        return signedIn(user);
    }

    /**
     * Sends (keeps) a 6-digit code for the phone; data carries it, as the app reads it. flag: 1 sent,
     * 2 not sent (no valid phone or type), 3 the phone is already registered (type 3, the new phone),
     * 4 no such user (type 2, reset).
     */
    public Object verification(Map<String, String> p) {
        String tel = p.get("user_tel");
        String type = p.get("type");
        if (tel == null || !tel.matches("1\\d{10}") || !("2".equals(type) || "3".equals(type) || "4".equals(type)))
            return Store.map("code", 200, "flag", 2, "msg", "发送失败");
        if ("2".equals(type) && store.userByTel(tel) == null) return Store.map("code", 200, "flag", 4, "msg", "手机号不存在");
        if ("3".equals(type) && store.userByTel(tel) != null) return Store.map("code", 200, "flag", 3, "msg", "手机号已存在");
        List<Map<String, Object>> codes = store.table("sms_codes");
        for (Map<String, Object> old : store.where("sms_codes", "user_tel", tel)) {
            if (Store.text(old.get("type")).equals(type)) codes.remove(old);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.add(Store.map("user_tel", tel, "type", type, "code", code, "time", Store.now()));
        return Store.map("code", 200, "flag", 1, "msg", "发送成功", "data", code);
    }

    public final Random random = new Random();

    /** How long a code stays good, in seconds. */
    public static final long CODE_LIFETIME = 600;

    /**
     * Uses up the live code of this phone and type: true when there is one, not expired, and it
     * equals code.
     */
    public static boolean useCode(Store store, String tel, int type, String code) {
        for (Map<String, Object> record : store.where("sms_codes", "user_tel", tel)) {
            if (!Store.text(record.get("type")).equals(String.valueOf(type))) continue;
            store.table("sms_codes").remove(record);
            long age = Store.now() - Long.parseLong(Store.text(record.get("time")));
            return age <= CODE_LIFETIME && record.get("code").equals(code);
        }
        return false;
    }

    /**
     * Sets a new password for the phone; code must be the reset code (type 2) the phone was sent
     * just before, which this uses up. flag: 1 done, 2 refused (no such live code, or no password),
     * 3 no such phone.
     */
    public Object upPwd(Map<String, String> p) {
        Store.User user = store.userByTel(p.get("user_tel"));
        String pwd = p.get("user_pwd");
        if (user == null) return Store.map("code", 200, "flag", 3, "msg", "手机号不存在");
        if (pwd == null || pwd.isEmpty() || !useCode(store, user.user_tel, 2, p.get("code")))
            return Store.map("code", 200, "flag", 2, "msg", "修改失败");
        user.user_pwd = pwd;
        return Store.map("code", 200, "flag", 1, "msg", "修改成功");
    }

    /**
     * Signs in the account bound to the WeChat user (unionid). One not bound yet gets code 200 with
     * an empty user_tel: the app then binds a phone.
     */
    public Object wxLogin(Map<String, String> p) {
        String unionid = p.get("unionid");
        if (unionid == null || unionid.isEmpty()) return Store.map("code", 400, "msg", "缺少微信信息");
        Store.User user = boundUser(unionid);
        if (user == null) return Store.map("code", 200, "flag", 1, "msg", "请绑定手机号", "user_tel", "");
        // No password was typed: the reply carries the one the chat signs in with (LoginActivity).
        Map<String, Object> reply = signIn(user, p);
        reply.put("user_password", user.user_pwd);
        return reply;
    }

    /**
     * Binds the WeChat user to a phone: a new phone registers (named after the WeChat nickname), a
     * registered one must give its password (else flag 2). Either way the account is signed in.
     * A WeChat user already bound, or a phone bound to another WeChat user, is refused (code 400).
     */
    public Object binDing(Map<String, String> p) {
        String unionid = p.get("unionid");
        String tel = p.get("user_tel");
        String pwd = p.get("user_pwd");
        if (unionid == null || unionid.isEmpty()) return Store.map("code", 400, "msg", "缺少微信信息");
        if (boundUser(unionid) != null) return Store.map("code", 400, "msg", "该微信已绑定手机号");
        Store.User user = store.userByTel(tel);
        if (user != null) {
            if (!store.where("wx_accounts", "user_id", user.user_id).isEmpty())
                return Store.map("code", 400, "msg", "该手机号已绑定其他微信");
            if (!user.user_pwd.equals(pwd)) return Store.map("code", 200, "flag", 2, "msg", "密码错误");
        } else {
            if (tel == null || !tel.matches("1\\d{10}") || pwd == null || pwd.isEmpty())
                return Store.map("code", 200, "flag", 5, "msg", "注册失败");
            user = store.addUser(tel, pwd);
            String name = p.get("user_name");
            if (name != null && !name.isEmpty()) user.user_name = name;
        }
        store.table("wx_accounts").add(Store.map("unionid", unionid, "user_id", user.user_id));
        return signIn(user, p);
    }

    public Store.User boundUser(String unionid) {
        for (Map<String, Object> link : store.where("wx_accounts", "unionid", unionid)) {
            for (Store.User user : store.users) if (user.user_id.equals(Store.text(link.get("user_id")))) return user;
        }
        return null;
    }

    /**
     * WeChat's sign-in server: trades an auth code (good once) for an access token and the user's
     * openid. A bad code gets errcode 40029, as WeChat answers.
     */
    public Object wxAccessToken(Map<String, String> p) {
        List<Map<String, Object>> found = store.where("wx_users", "code", p.get("code"));
        if (p.get("code") == null || p.get("code").isEmpty() || found.isEmpty())
            return Store.map("errcode", 40029, "errmsg", "invalid code");
        if (!"authorization_code".equals(p.get("grant_type")))
            return Store.map("errcode", 40002, "errmsg", "invalid grant_type");
        Map<String, Object> wxUser = found.get(0);
        wxUser.put("code", "");
        String token = Store.newToken();
        store.table("wx_tokens").add(Store.map("access_token", token, "openid", wxUser.get("openid")));
        return Store.map("access_token", token, "expires_in", 7200, "refresh_token", Store.newToken(),
                "openid", wxUser.get("openid"), "scope", "snsapi_userinfo", "unionid", wxUser.get("unionid"));
    }

    /** WeChat's user info for a token and the openid it was issued for (else errcode 40001). */
    public Object wxUserInfo(Map<String, String> p) {
        String openid = p.get("openid");
        for (Map<String, Object> token : store.where("wx_tokens", "access_token", p.get("access_token"))) {
            if (!Store.text(token.get("openid")).equals(openid)) break;
            Map<String, Object> wxUser = store.where("wx_users", "openid", openid).get(0);
            return Store.map("openid", openid, "nickname", wxUser.get("nickname"), "sex", wxUser.get("sex"),
                    "headimgurl", wxUser.get("headimgurl"), "unionid", wxUser.get("unionid"));
        }
        return Store.map("errcode", 40001, "errmsg", "invalid credential");
    }

    public static Map<String, Object> signedIn(Store.User user) {
        return Store.map("code", 200, "flag", 1, "msg", "success", "user_id", user.user_id,
                "user_name", user.user_name, "user_tel", user.user_tel, "token", user.token);
    }
}
