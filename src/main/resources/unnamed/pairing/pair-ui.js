// The form: fills in the TV's word, accent and server list, and reports what the TV answered.
(function () {
  var d = Pair.data, $ = function (id) { return document.getElementById(id); };
  var word = document.body.getAttribute('data-word');
  $('word').textContent = word;
  Array.prototype.forEach.call(document.querySelectorAll('.word'), function (e) { e.textContent = word; });
  document.body.style.setProperty('--accent', document.body.getAttribute('data-accent'));
  if (d.mode === 'link') $('number-row').hidden = true, $('number').required = false;
  d.servers.forEach(function (address, i) {
    var o = document.createElement('option'); o.value = String(i + 1); o.textContent = address; $('server').appendChild(o);
  });
  $('server').onchange = function () { $('address-row').hidden = $('server').value !== '0'; };
  var ends = Date.now() + d.left * 1000;
  setInterval(function () {
    var s = Math.max(0, Math.round((ends - Date.now()) / 1000));
    $('left').textContent = s > 0 ? 'This code works for ' + s + ' more seconds.' : 'This code has run out. Make a new one on the ' + word + '.';
  }, 1000);
  var messages = { 200: 'Sent. Carry on on the ' + word + '.', 403: 'That number is not the one on the ' + word + '. Try again.',
    429: 'Too many wrong numbers. Make a new code on the ' + word + '.', 400: 'The ' + word + ' could not read that. Try again.',
    404: 'This code is no longer in use.', 410: 'This code has run out. Make a new one on the ' + word + '.' };
  $('form').onsubmit = function (e) {
    e.preventDefault();
    $('status').textContent = 'Sending…';
    Pair.send($('number').value, Number($('server').value), $('address').value, $('user').value, $('password').value)
      .then(function (status) { $('status').textContent = messages[status] || 'Something went wrong (' + status + ').'; },
            function () { $('status').textContent = 'The ' + word + ' cannot be reached.'; });
  };
})();
