/*
 * Checks the HTTP layer end to end against the server that Backend starts before each test. A
 * reply is parsed into the Result model named by the callback's type argument, and a reply that
 * rejects the saved token logs the user out.
 */
package com.pritania.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pritania.Backend;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;
import com.pritania.cache.user.UserInfoEntity;
import com.pritania.model.CustomerServiceBean;
import com.pritania.model.KnifeListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class ClassCallBackTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void replyParsesIntoTheModel() {
        AtomicReference<Result<CustomerServiceBean>> reply = new AtomicReference<>();
        MyHttpUtil.post("app/getCusSers", new HashMap<>()).execute(new ClassCallBack<Result<CustomerServiceBean>>() {
            @Override
            public void onResponse(Result<CustomerServiceBean> response, int id) {
                reply.set(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }
        });
        Backend.await(() -> reply.get() != null);
        // Result code 1 is the success reply; the first customer-service entry must carry a number
        // and a type of 1 or 2.
        assertEquals(1, reply.get().getResultCode());
        CustomerServiceBean.ListBean first = reply.get().getResultBody().getList().get(0);
        assertFalse(first.getNum().isEmpty());
        assertTrue(first.getType() == 1 || first.getType() == 2);
    }

    @Test
    public void unknownTokenLogsTheUserOut() {
        // A saved user plus a token the server does not know; checkLogin confirms the user counts
        // as logged in before the request.
        UserInfoEntity user = new UserInfoEntity();
        user.setId("42");
        SpUser.saveUserInfo(user);
        SpToken.saveToken("not-a-token");
        assertTrue(SpUser.checkLogin());

        AtomicReference<Result<KnifeListBean>> reply = new AtomicReference<>();
        MyHttpUtil.postWithToken("app/getActivities", new HashMap<>()).execute(new ClassCallBack<Result<KnifeListBean>>() {
            @Override
            public void onResponse(Result<KnifeListBean> response, int id) {
                reply.set(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }
        });
        Backend.await(() -> reply.get() != null);
        // The rejection arrives in onResponse, not onError, with result code -1, and by then the
        // saved user and token are cleared.
        assertEquals(-1, reply.get().getResultCode());
        assertFalse(SpUser.checkLogin());
        assertEquals("", SpToken.getToken());
    }
}
