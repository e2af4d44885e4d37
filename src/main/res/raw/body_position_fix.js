// Pins the page body to the top-left corner of the web view.
document.addEventListener('DOMContentLoaded', function () {
    document.body.style.position = 'absolute';
    document.body.style.left = '0px';
    document.body.style.top = '0px';
    document.body.style.margin = '0px';
})
