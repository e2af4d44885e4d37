// Page helpers used by the injected scripts: error reporting for native callbacks and named events.
window.retraceError = function (e) {
    console.log('Script error: ' + e + (e && e.stack ? '\n' + e.stack : ''));
};
window.stb_injector = {
    fireEvent: function (name) {
        var event = document.createEvent('Event');
        event.initEvent(name, true, true);
        window.dispatchEvent(event);
    }
}
