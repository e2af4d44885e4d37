// Clears the page background so the video under the web view shows through.
document.addEventListener('DOMContentLoaded', function () {
    document.body.style.backgroundColor = 'transparent';
})
