/*
 * Part of the stand-in for the app's own server (see StubServer): accounts.
 */
package server;

import java.util.Map;

/** Sign-in and registration. */
public class AccountApi {

    public final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/login/login", this::login);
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
        user.token = Store.newToken();
        return signedIn(user);
    }

    public static Map<String, Object> signedIn(Store.User user) {
        return Store.map("code", 200, "flag", 1, "msg", "success", "user_id", user.user_id,
                "user_name", user.user_name, "user_tel", user.user_tel, "token", user.token);
    }
}
