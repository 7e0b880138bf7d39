// Seals the sign-in details to the TV's key (tweetnacl's box) in the 1097-byte form the TV's
// sign-in server takes, and sends them to the page's own address.
var Pair = (function () {
  var data = JSON.parse(document.getElementById('data').textContent);
  function fromBase64(text) {
    var s = text.replace(/-/g, '+').replace(/_/g, '/');
    while (s.length % 4) s += '=';
    var raw = atob(s), out = new Uint8Array(raw.length);
    for (var i = 0; i < raw.length; i++) out[i] = raw.charCodeAt(i);
    return out;
  }
  function utf8(text) { return new TextEncoder().encode(text); }
  // 1 byte 1, 16 token bytes, the server index, four fields each with a two-byte length, zeros to 1024.
  function packet(token, index, server, user, password) {
    var p = new Uint8Array(1024), o = 18;
    p[0] = 1;
    p.set(token.subarray(0, 16), 1);
    p[17] = index;
    [utf8(server), utf8(user), utf8(password), new Uint8Array(0)].forEach(function (f) {
      p[o] = f.length >> 8; p[o + 1] = f.length & 255; o += 2;
      p.set(f, o); o += f.length;
    });
    return p;
  }
  function seal(plain) {
    var mine = nacl.box.keyPair(), nonce = nacl.randomBytes(24);
    var box = nacl.box(plain, nonce, fromBase64(data.key), mine.secretKey);
    var body = new Uint8Array(1 + 32 + 24 + box.length);
    body[0] = 1; body.set(mine.publicKey, 1); body.set(nonce, 33); body.set(box, 57);
    return body;
  }
  // The number page sends the typed number; the link page the token after '#' in its address.
  function token(number) {
    var t = new Uint8Array(16);
    t.set(data.mode === 'link' ? fromBase64(location.hash.slice(1)).subarray(0, 16) : utf8(number).subarray(0, 14));
    return t;
  }
  function send(number, index, server, user, password) {
    var body = seal(packet(token(number), index, index === 0 ? server : '', user, password));
    return fetch(location.pathname, {
      method: 'POST', body: body, credentials: 'omit',
      headers: { 'Content-Type': 'application/octet-stream', 'X-Cherry-Send': '1' }
    }).then(function (r) { return r.status; });
  }
  return { data: data, send: send };
})();
