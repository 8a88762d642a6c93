package app.imei.service;

import com.elledex.imei.services.TestService;

import f.c.b.a.a.c_2;

/**
 * Holds the service whose active flag the callbacks below set and clear. F does nothing.
 */
public class ServiceController extends c_2 {
    public final TestService service;

    public ServiceController(TestService testService) {
        this.service = testService;
    }

    @Override
    public void c() {
        this.service.active = true;
    }

    @Override
    public void B() {
        this.service.active = false;
    }

    @Override
    public void z() {
        this.service.session.a.c.c();
    }

    @Override
    public void F() {
    }
}
