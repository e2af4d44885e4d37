package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import com.telvovia.stbemu.host.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The portal's timeShift object: its settings land in the box environment that gSTB reads. */
@RunWith(RobolectricTestRunner.class)
public class TimeShiftBridgeTest {

    /** ts_path, ts_time and ts_on as the portal reads them through gSTB.GetEnv. */
    private static String env() throws Exception {
        StbJsApi gstb = Host.js("gSTB");
        // GetEnv takes a JSON list of names and answers under "result". All three values come back
        // as strings, so ts_on reads "true" or "false".
        JSONObject env = new JSONObject(gstb.GetEnv("{\"varList\":[\"ts_path\",\"ts_time\",\"ts_on\"]}")).getJSONObject("result");
        return env.getString("ts_path") + " " + env.getString("ts_time") + " " + env.getString("ts_on");
    }

    @Test
    public void portalTimeShiftSettingsReachTheEnvironment() throws Exception {
        Host.startPortal(Host.portalPage("portal"));
        TimeShiftBridge timeShift = Host.js("timeShift");
        // Before any call, the environment holds the defaults "/media/HDD-SATA-1", 900 and true.
        assertEquals("/media/HDD-SATA-1 900 true", env());

        timeShift.SetTimeShiftFolder("/media/USB-1/ts");
        timeShift.SetTimeShiftDurationMax(1800);
        // SetMaxDuration follows SetTimeShiftDurationMax, and ts_time ends at 600, the later
        // value.
        timeShift.SetMaxDuration(600);
        timeShift.TimeShiftOff();
        // Enter and ExitAndSave answer 0 and leave the stored settings as the calls above left
        // them.
        assertEquals(0, timeShift.TimeShiftEnter(1));
        assertEquals(0, timeShift.TimeShiftExitAndSave("/media/USB-1/ts", "show.ts"));
        assertEquals("/media/USB-1/ts 600 false", env());
    }
}
