#!/usr/bin/env python3
"""Stand-in for the app's content server, on port 8310: serves data.json's made-up
channel?cid=, list?id=, search?key= and page?id=, and the logos in logo/."""
import json, os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json'), encoding='utf-8'))
ENTRIES = [e for entries in DATA['entries'].values() for e in entries]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        base = 'http://%s/' % self.headers['Host']
        if url.path.startswith('/logo/'):
            return self.answer(open(os.path.join(HERE, 'logo', os.path.basename(url.path)), 'rb').read(), 'image/png')
        if url.path == '/page':
            body = ''.join('<h1>%s</h1>' % e['title'] for e in ENTRIES if e['id'] == query.get('id'))
            return self.answer(body.encode(), 'text/html; charset=utf-8')
        if url.path == '/channel':
            items = DATA['channels'].get(query.get('cid'), [])
        elif url.path == '/list':
            items = DATA['entries'].get(query.get('id'), [])
        elif url.path == '/search':
            items = [e for e in ENTRIES if query.get('key', '') in e['title']]
        else:
            return self.send_error(404)
        items = [{k: base + v if k in ('logo', 'url') else v for k, v in e.items()} for e in items]
        self.answer(json.dumps(items, ensure_ascii=False).encode(), 'application/json')

    def answer(self, body, kind):
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(('127.0.0.1', 8310), Handler)
print('serving', flush=True)
server.serve_forever()
