// Replaces XMLHttpRequest with one that sends through MyXMLHttpRequestHelper; the native side
// sets XMLHttpRequest._requests[id].readyState and this object reads the rest back.
(function () {
    var nextId = 0;
    function NativeXMLHttpRequest() {
        this.id = 'xhr' + (nextId++);
        this.readyState = 0;
        this.onreadystatechange = null;
        this.onload = null;
        XMLHttpRequest._requests[this.id] = this;
    }
    NativeXMLHttpRequest.prototype = {
        open: function (method, url, async, user, password) {
            this.native = MyXMLHttpRequestHelper.createRequest(this.id, window.location.href);
            if (user !== undefined) {
                this.native.open(method, url, async !== false, user, password);
            } else {
                this.native.open(method, url, async !== false);
            }
        },
        setRequestHeader: function (label, value) { this.native.setRequestHeader(label, value); },
        overrideMimeType: function (mimeType) { this.native.overrideMimeType(mimeType); },
        send: function (content) {
            if (content === undefined || content === null) { this.native.send(); } else { this.native.send(String(content)); }
        },
        abort: function () { this.native.abort(); },
        getAllResponseHeaders: function () { return this.native.getAllResponseHeaders(); },
        getResponseHeader: function (label) { return this.native.getResponseHeader(label); }
    };
    Object.defineProperty(NativeXMLHttpRequest.prototype, 'readyState', {
        get: function () { return this._readyState; },
        set: function (state) {
            this._readyState = state;
            if (this.onreadystatechange) { this.onreadystatechange(); }
            if (state === 4 && this.onload) { this.onload(); }
        }
    });
    ['status', 'statusText', 'responseText', 'withCredentials'].forEach(function (name) {
        var getter = 'get' + name.charAt(0).toUpperCase() + name.slice(1);
        Object.defineProperty(NativeXMLHttpRequest.prototype, name, {
            get: function () { return this.native ? this.native[getter]() : (name === 'status' ? 0 : ''); }
        });
    });
    NativeXMLHttpRequest._requests = {};
    window.XMLHttpRequest = NativeXMLHttpRequest;
})()
