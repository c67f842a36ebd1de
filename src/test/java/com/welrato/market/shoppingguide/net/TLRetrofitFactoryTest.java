package com.welrato.market.shoppingguide.net;

import static org.junit.Assert.assertEquals;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The backend setting: each builder's requests reach the stand-in on this machine, under the builder's base path. */
@RunWith(RobolectricTestRunner.class)
public class TLRetrofitFactoryTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void buildersReachTheStandInUnderTheirBasePathInEachEnv() {
        TLRetrofitFactory factory = TLRetrofitFactory.getInstance();
        int before = BackendStub.requests().size();
        factory.buildGsonRetrofit().createService(RetrofitApi.class).tokenIsValid("t 1").blockingFirst();
        factory.multipleVersionsRetrofit().createService(RetrofitApi.class)
                .getInternalPassword(RequestBodyUtils.getBody("{\"password\":\"x\"}")).blockingFirst();
        // The test env's ledger base names its own port (https://ledger-test.example:45081/); the setting replaces it too.
        Prefs.saveHostEnv(GlobalConfig.ENV.TEST);
        factory.buildGsonRetrofitBB().createService(RetrofitApi.class).getStoreTypePercentData()
                .test().awaitDone(10, TimeUnit.SECONDS);
        List<String> requests = BackendStub.requests();
        assertEquals(Arrays.asList("GET /backend/old-leader/api/tokenIsValid?token=t%201",
                        "POST /backend/arch-tool/shift-env/check", "POST /TLForAnalysis/getStoreTypePercentData"),
                requests.subList(before, requests.size()));
    }
}
