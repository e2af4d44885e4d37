// Sends page window size and position requests to the native screen object.
(function (api) {
    window.resizeTo = function (width, height) { api.resizeTo(width, height); };
    window.moveTo = function (x, y) { api.moveTo(x, y); };
})(window.screen)
