// Page helpers used by the injected scripts: error reporting for native callbacks, and the keys the
// box sends as JSON (keyCode, which, the keydown pair keyCodeKeyDown/whichKeyDown, alt, ctrl, shift).
window.retraceError = function (e) {
    console.log('Script error: ' + e + (e && e.stack ? '\n' + e.stack : ''));
};
window.stb_injector = {
    fireEvent: function (data) {
        var key = JSON.parse(data);
        [['keydown', key.keyCodeKeyDown, key.whichKeyDown], ['keypress', key.keyCode, key.which]].forEach(function (k) {
            var event = document.createEvent('Event');
            event.initEvent(k[0], true, true);
            event.keyCode = k[1];
            event.which = k[2];
            event.altKey = key.alt;
            event.ctrlKey = key.ctrl;
            event.shiftKey = key.shift;
            document.dispatchEvent(event);
        });
    }
};
