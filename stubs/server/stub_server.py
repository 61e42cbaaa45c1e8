#!/usr/bin/env python3
"""Stub server: a stand-in for every web API the app calls, whose real hosts can't be reached here.

It answers the main API (/api/), Helix (/helix/), the consumer API (/consumerapi/), the iSpot
pixel (/ispot/v2/), the tracking beacons (/tracking/beacon/) and the stand-in sign-in SDK
(/foxtap/) from the small data set beside it (data.json: zip codes, makes and models, dealers,
vehicles, accounts, sort options, price ranges, disclaimers, plates). Searches filter by every
parameter the app sends, sort, page and count facets; accounts sign up and in, change and reset
passwords and keep profiles; follows, saved searches, leads and reports are stored in SQLite and
listed back; tracking hits are recorded (GET /_stub/tracking lists them). Placeholder photos are
plain PNGs under /_stub/photos/.

    python3 stubs/server/stub_server.py [--port 8765] [--host 127.0.0.1] [--db FILE]

Point the app at it with -Ddranonia.server=http://127.0.0.1:8765 (or DRANONIA_SERVER).
Python 3 standard library only.
"""
import argparse
import hashlib
import hmac
import json
import math
import os
import re
import secrets
import sqlite3
import struct
import threading
import time
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
PASSWORD_RULE = re.compile(r"^(?=.*[A-Za-z])(?=.*\d).{8,}$")
EMAIL_RULE = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")
MILEAGE_BUCKETS = [(0, 15000), (15000, 30000), (30000, 60000), (60000, 100000), (100000, 0)]
PRICE_BUCKETS = [(0, 10000), (10000, 20000), (20000, 30000), (30000, 0)]
# The app's make for a search of every make (its all_makes_item), which filters nothing.
ALL_MAKES = "All Makes"
PILLARS = ["certified", "noAccidents", "oneOwner", "serviceRecords", "personalUse"]
# The app reads a pillar's count under its code: a digit for each of no accidents, one owner,
# personal use and service records, 1 for the pillar that is on.
PILLAR_CODES = {"noAccidents": "1000", "oneOwner": "0100", "personalUse": "0010", "serviceRecords": "0001"}
# Facet group in the response -> (vehicle field, query parameter of the search)
FACETS = {
    "bodyStyle": ("bodytype", "bodytypes"), "trim": ("trim", "trims"), "exteriorColor": ("exteriorColor", "colors"),
    "interiorColor": ("interiorColor", "interiorColors"), "engines": ("engine", "engines"),
    "driveType": ("drivetype", "driveTypes"), "transmission": ("transmission", "transmissions"),
    "fuelType": ("fuel", "fuelTypes"),
}


class HttpError(Exception):
    def __init__(self, status, error, message=""):
        super().__init__(message or error)
        self.status, self.error, self.message = status, error, message or error


def png(rgb, width=64, height=48):
    """A solid-colour PNG."""
    raw = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


GIF = bytes.fromhex("47494638396101000100800000000000ffffff21f90401000000002c00000000010001000002024401003b")


def split(value):
    return [v.strip().lower() for v in re.split(r"[,|]", value or "") if v.strip()]


def miles(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 3958.8 * 2 * math.asin(math.sqrt(a))


def password_hash(password, salt=None):
    salt = salt or secrets.token_hex(8)
    return salt + "$" + hashlib.sha256((salt + password).encode()).hexdigest()


def password_ok(stored, password):
    salt = stored.split("$", 1)[0]
    return hmac.compare_digest(stored, password_hash(password or "", salt))


class Store:
    """The data set (read-only) and what the app posts (SQLite)."""

    def __init__(self, data_file, db_file):
        with open(data_file) as f:
            self.data = json.load(f)
        self.zips = {z["zip"]: z for z in self.data["zips"]}
        self.dealers = {d["dranoniaId"]: d for d in self.data["dealers"]}
        # The app reads a dealer's businessHours as seven entries, Monday first, each holding its one
        # day (VehicleDetailsViewModel indexes them 0..6 by weekday); the data set keeps one object
        # with every day, so it is split here. A day the data lacks is sent with no hours (closed).
        week = ("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
        for d in self.data["dealers"]:
            merged = {k: v for h in d.get("businessHours") or [] for k, v in h.items()}
            if merged:
                d["businessHours"] = [{day: merged.get(day) or {"id": i, "open": None, "close": None}}
                                      for i, day in enumerate(week)]
        # The app compares a dealer's franchise partners with the CPO makes, which it upper-cases,
        # so the names go out in capitals.
        for d in self.data["dealers"]:
            for f in d.get("franchisePartnerships") or []:
                f["name"] = f["name"].upper()
        self.vehicles = self.data["vehicles"]
        self.by_id = {v["id"]: v for v in self.vehicles}
        self.by_vin = {v["vin"]: v for v in self.vehicles}
        self.lock = threading.RLock()
        self.created = set()  # accounts made by a sign-up whose first verify has not come yet
        self.db = sqlite3.connect(db_file, check_same_thread=False)
        self.db.executescript("""
            CREATE TABLE IF NOT EXISTS accounts (id TEXT PRIMARY KEY, email TEXT UNIQUE, password TEXT, partial INTEGER,
                profile TEXT, reports_remaining INTEGER, reset_token TEXT, social TEXT);
            CREATE TABLE IF NOT EXISTS tokens (token TEXT PRIMARY KEY, account_id TEXT);
            CREATE TABLE IF NOT EXISTS follows (account_id TEXT, listing_id TEXT, at INTEGER, PRIMARY KEY (account_id, listing_id));
            CREATE TABLE IF NOT EXISTS searches (id INTEGER PRIMARY KEY AUTOINCREMENT, account_id TEXT, body TEXT,
                subscribed INTEGER, created INTEGER, changed INTEGER);
            CREATE TABLE IF NOT EXISTS leads (id TEXT PRIMARY KEY, account_id TEXT, email TEXT, listing_id TEXT, body TEXT, at INTEGER);
            CREATE TABLE IF NOT EXISTS reports (account_id TEXT, vin TEXT, at INTEGER, PRIMARY KEY (account_id, vin));
            CREATE TABLE IF NOT EXISTS tracking (kind TEXT, path TEXT, query TEXT, body TEXT, at INTEGER);
            CREATE TABLE IF NOT EXISTS bundles (key TEXT PRIMARY KEY, at INTEGER);
        """)
        if not self.db.execute("SELECT 1 FROM accounts").fetchone():
            for a in self.data["accounts"]:
                self.add_account(a["accountId"], a["email"], a["password"], False, a.get("firstName"), a.get("lastName"),
                                 a.get("zipCode"), a.get("reportsRemaining", 3))
                for listing in a.get("follows", []):
                    self.db.execute("INSERT INTO follows VALUES (?, ?, ?)", (a["accountId"], listing, int(time.time() * 1000)))
            self.db.commit()

    def q(self, sql, args=()):
        with self.lock:
            cur = self.db.execute(sql, args)
            self.db.commit()
            return cur.fetchall()

    # ----- accounts -----
    def add_account(self, account_id, email, password, partial, first=None, last=None, zip_code=None, reports=3):
        profile = {"profileId": account_id, "username": email, "firstName": first, "lastName": last, "email": email,
                   "zipCode": zip_code, "emailOptIn": False, "status": "partial" if partial else "active",
                   "communicationPrefs": {"products": [{"productId": 1, "name": "Price drop alerts", "optIn": True, "productAlerts": [
                       {"alertId": 1, "name": "Followed vehicle price drop", "emailOptIn": True, "sentAsEmail": True}]}]},
                   "profileAvatar": None}
        with self.lock:
            self.db.execute("INSERT INTO accounts VALUES (?, ?, ?, ?, ?, ?, NULL, NULL)",
                            (account_id, email.lower(), password_hash(password) if password else "", 1 if partial else 0,
                             json.dumps(profile), reports))
            self.db.commit()

    def account(self, account_id=None, email=None):
        rows = self.q("SELECT id, email, password, partial, profile, reports_remaining, reset_token FROM accounts WHERE "
                      + ("id = ?" if account_id is not None else "email = ?"),
                      (account_id if account_id is not None else (email or "").lower(),))
        if not rows:
            return None
        r = rows[0]
        return {"id": r[0], "email": r[1], "password": r[2], "partial": bool(r[3]), "profile": json.loads(r[4]),
                "reports": r[5], "reset": r[6]}

    def new_token(self, account_id):
        token = secrets.token_hex(16)
        self.q("INSERT INTO tokens VALUES (?, ?)", (token, account_id))
        return token

    def token_account(self, headers):
        auth = headers.get("Authorization") or ""
        if not auth.startswith("Bearer "):
            return None
        rows = self.q("SELECT account_id FROM tokens WHERE token = ?", (auth[7:].strip(),))
        return rows[0][0] if rows else None

    # ----- vehicles -----
    def vehicle_json(self, v, host, zip_code=None, account_id=None):
        d = self.dealers[v["dealerId"]]
        z = self.zips.get(zip_code or "")
        distance = round(miles(z["latitude"], z["longitude"], float(d["latitude"]), float(d["longitude"])), 1) if z else 0.0
        base = f"http://{host}/_stub/photos/{v['id']}/"
        photos = [f"{base}{n}.png" for n in range(1, 4)]
        following = bool(account_id and self.q("SELECT 1 FROM follows WHERE account_id = ? AND listing_id = ?", (account_id, v["id"])))
        sent = bool(account_id and self.q("SELECT 1 FROM leads WHERE account_id = ? AND listing_id = ?", (account_id, v["id"])))
        follow_count = self.q("SELECT COUNT(*) FROM follows WHERE listing_id = ?", (v["id"],))[0][0]
        price = v["currentPrice"]
        loan = price * 0.9
        rate = 0.069 / 12
        monthly = loan * rate / (1 - (1 + rate) ** -72)
        return {
            "dealer": d, "id": v["id"], "vin": v["vin"], "year": v["year"], "make": v["make"], "model": v["model"], "trim": v["trim"],
            "topOptions": v["topOptions"], "otherOptions": v["otherOptions"], "mileage": v["mileage"], "listPrice": v["listPrice"],
            "badge": "GOOD" if v["listedDaysAgo"] % 3 == 0 else None, "discountPrice": 0, "currentPrice": price,
            "onePrice": v["onePrice"], "onePriceArrows": [], "exteriorColor": v["exteriorColor"], "interiorColor": v["interiorColor"],
            "engine": v["engine"], "drivetype": v["drivetype"], "transmission": v["transmission"], "fuel": v["fuel"],
            "mpgCity": v["mpgCity"], "mpgHighway": v["mpgHighway"], "mpgCombined": v["mpgCombined"], "sellMyCarEligible": False,
            "bodytype": v["bodytype"], "followCount": follow_count, "followedAt": 0, "sellerComments": v["sellerComments"],
            "stockNumber": v["stockNumber"], "imageCount": len(photos),
            "images": {"baseUrl": base, "large": photos, "medium": photos, "small": photos,
                       "firstPhoto": {"large": photos[0], "medium": photos[0], "small": photos[0]}},
            "oneOwner": v["oneOwner"],
            "ownerHistory": {"text": f"{v['owners']} Owner" + ("s" if v["owners"] > 1 else ""), "icon": "owner",
                             "history": [{"ownerNumber": n + 1, "purchaseDate": f"{v['year'] + n * 2}-03-01",
                                          "endOwnershipDate": None if n + 1 == v["owners"] else f"{v['year'] + n * 2 + 2}-02-01",
                                          "city": d["city"], "state": d["state"]} for n in range(v["owners"])]},
            "noAccidents": v["noAccidents"],
            "accidentHistory": {"text": "No accidents reported" if v["noAccidents"] else "Accident reported",
                                "icon": "accident_none" if v["noAccidents"] else "accident",
                                "accidentSummaries": ["No accident/damage reported to DRANONIA"] if v["noAccidents"]
                                else ["Accident reported: minor damage"]},
            "serviceRecords": v["serviceRecords"],
            "serviceHistory": {"text": "Service records" if v["serviceRecords"] else "No service records", "icon": "service",
                               "number": 2 if v["serviceRecords"] else 0,
                               "history": [{"city": d["city"], "date": f"{v['year'] + 1}-06-10", "description": "Oil and filter changed",
                                            "odometerReading": 9000, "source": d["name"], "state": d["state"]}] if v["serviceRecords"] else None},
            "personalUse": v["personalUse"],
            "vehicleUseHistory": {"text": "Personal use" if v["personalUse"] else "Fleet use", "icon": "use",
                                  "history": [{"averageMilesPerYear": 11000, "useType": "Personal" if v["personalUse"] else "Fleet",
                                               "ownerNumber": 1}]},
            "distanceToDealer": distance, "hasViewed": False, "sentLead": sent, "certified": v["certified"],
            "recordType": "USED", "dealerType": "FRANCHISE", "backfill": False, "snapshotDamageSeverity": None,
            "snapshot": [{"row": 1, "icon": "owner", "text": f"{v['owners']} owner(s)"}], "listingStatus": "ACTIVE",
            "following": following,
            "monthlyPaymentEstimate": {"downPaymentAmount": round(price * 0.1, 2), "downPaymentPercent": 10, "interestRate": 6.9,
                                       "loanAmount": round(loan, 2), "monthlyPayment": round(monthly, 2), "price": price, "termInMonths": 72},
            "disclaimers": {"vdp": self.data["disclaimers"]["vdp"]}, "priceHistory": v["priceHistory"],
            "vdpUrl": f"http://{host}/vehicles/{v['id']}", "icrUrl": f"http://{host}/icr/{v['vin']}", "onlineOnly": False, "placed": False,
            "tpEligible": False, "tpCostPerVdp": 0.0,
            "cpoData": {"cpodata_id": 1, "cpo_bullet_1": "Multi-point inspection", "cpo_bullet_2": "Extended warranty",
                        "cpo_bullet_3": "Roadside assistance", "logo": None, "make_name": v["make"], "fuel_type": v["fuel"]}
            if v["certified"] else None,
            "lastUpdatedTimeStamp": "1714557600000", "dealerBadgingExperience": None,
        }

    def matches(self, v, p, skip=None):
        """Whether vehicle v passes the search parameters p (a dict of lists), leaving out facet group skip."""
        def one(name):
            return (p.get(name) or [""])[0]

        def num(name):
            try:
                return int(float(one(name) or 0))
            except ValueError:
                raise HttpError(400, "bad_request", f"{name} is not a number")
        if one("make") and one("make") != ALL_MAKES and v["make"].lower() not in split(one("make")):
            return False
        if one("model") and v["model"].lower() not in split(one("model")):
            return False
        for group, (field, param) in FACETS.items():
            if group != skip and one(param) and v[field].lower() not in split(one(param)):
                return False
        if skip != "options" and one("options") and not set(split(one("options"))) <= {o.lower() for o in v["topOptions"] + v["otherOptions"]}:
            return False
        for pillar in PILLARS:
            if skip != "pillarCombos" and one(pillar).lower() == "true" and not v[pillar]:
                return False
        for field, low, high in (("currentPrice", "priceMin", "priceMax"), ("year", "yearMin", "yearMax"), ("mileage", "mileageMin", "mileageMax")):
            if skip == field:
                continue
            if num(low) and v[field] < num(low):
                return False
            if num(high) and v[field] > num(high):
                return False
        if one("dranoniaId") and v["dealerId"] != one("dranoniaId"):
            return False
        if one("excludeId") and v["id"] == one("excludeId"):
            return False
        return True

    def distance(self, v, zip_code):
        z = self.zips.get(zip_code)
        if not z:
            return 0.0
        d = self.dealers[v["dealerId"]]
        return miles(z["latitude"], z["longitude"], float(d["latitude"]), float(d["longitude"]))

    def search(self, p, host, account_id=None):
        def one(name, default=""):
            return (p.get(name) or [default])[0]
        zip_code = one("zip")
        if zip_code and not re.fullmatch(r"\d{5}", zip_code):
            raise HttpError(400, "invalid_zip", "zip must be five digits")
        radius = int(one("radius", "0") or 0)
        dynamic = one("dynamicRadius").lower() == "true"
        pool = [v for v in self.vehicles if self.matches(v, p)]

        def within(r):
            return [v for v in pool if not r or zip_code not in self.zips or self.distance(v, zip_code) <= r]
        found = within(radius)
        while dynamic and radius and not found and radius < 3000:
            radius *= 2
            found = within(radius)
        sort = one("sort", "BEST").upper()
        keys = {"PRICE_ASC": lambda v: v["currentPrice"], "PRICE_DESC": lambda v: -v["currentPrice"],
                "MILEAGE_ASC": lambda v: v["mileage"], "MILEAGE_DESC": lambda v: -v["mileage"],
                "YEAR_ASC": lambda v: v["year"], "YEAR_DESC": lambda v: -v["year"],
                "LOCATION_NEAREST": lambda v: self.distance(v, zip_code),
                "BEST": lambda v: (not v["certified"], v["listedDaysAgo"], self.distance(v, zip_code))}
        found.sort(key=lambda v: (keys.get(sort, keys["BEST"])(v), v["id"]))
        rows = max(1, int(one("rows", "25") or 25))
        page = max(1, int(one("page", "1") or 1))
        listing = found[(page - 1) * rows: page * rows]
        z = self.zips.get(zip_code)
        return {
            "searchArea": {"city": z["city"] if z else None, "state": z["state"] if z else None, "zip": zip_code or None,
                           "latitude": z["latitude"] if z else 0, "longitude": z["longitude"] if z else 0,
                           "radius": radius, "dynamicRadius": dynamic},
            "totalListingCount": len(found), "enhancedCount": len(found), "backfillCount": 0, "pageSize": rows,
            "totalPageCount": (len(found) + rows - 1) // rows, "page": page,
            "listings": [self.vehicle_json(v, host, zip_code, account_id) for v in listing],
            "facetCountMap": self.facets(p, zip_code, radius),
        }

    def facets(self, p, zip_code, radius):
        """Counts per facet value, over the listings that pass every other filter."""
        def pool(skip):
            return [v for v in self.vehicles if self.matches(v, p, skip)
                    and (not radius or zip_code not in self.zips or self.distance(v, zip_code) <= radius)]
        result = {}
        for group, (field, param) in FACETS.items():
            counts = {}
            for v in pool(group):
                counts[v[field]] = counts.get(v[field], 0) + 1
            chosen = split((p.get(param) or [""])[0])
            result[group] = {"facets": [{"name": k, "encodedName": k, "isSelected": k.lower() in chosen, "value": n}
                                        for k, n in sorted(counts.items())]}
        counts = {}
        for v in pool("options"):
            for o in v["topOptions"] + v["otherOptions"]:
                counts[o] = counts.get(o, 0) + 1
        chosen = split((p.get("options") or [""])[0])
        result["options"] = {"facets": [{"name": k, "encodedName": k, "isSelected": k.lower() in chosen, "value": n}
                                        for k, n in sorted(counts.items())]}
        base = pool("pillarCombos")
        result["pillarCombos"] = {"facets": [{"name": PILLAR_CODES.get(k, k), "value": sum(1 for v in base if v[k])} for k in PILLARS]}

        def buckets(field, bounds, label):
            vs = pool(field)
            return [{"name": label(lo, hi), "lo": lo, "hi": hi,
                     "value": sum(1 for v in vs if v[field] >= lo and (not hi or v[field] < hi))} for lo, hi in bounds]
        # The app reads a price facet's name as a number: the last one's is the top of the range.
        result["price"] = {"facets": [{"name": b["name"], "value": b["value"]} for b in buckets(
            "currentPrice", PRICE_BUCKETS, lambda lo, hi: str(lo))]}
        result["mileageRange"] = {"facets": [{"encodedName": b["name"], "name": b["name"], "value": b["value"]} for b in buckets(
            "mileage", MILEAGE_BUCKETS, lambda lo, hi: f"{lo}-{hi}" if hi else f"{lo}+")]}
        years = {}
        for v in pool("year"):
            years[v["year"]] = years.get(v["year"], 0) + 1
        result["yearRange"] = {"facets": [{"encodedName": str(y), "name": str(y), "value": str(n)} for y, n in sorted(years.items())]}
        return result


class Handler(BaseHTTPRequestHandler):
    store = None
    protocol_version = "HTTP/1.1"
    routes = []

    def log_message(self, fmt, *args):
        if os.environ.get("STUB_SERVER_LOG"):
            super().log_message(fmt, *args)

    def send(self, status, body=None, content_type="application/json"):
        if body is None:
            data = b""
        elif isinstance(body, bytes):
            data = body
        elif isinstance(body, str):
            data = body.encode()
        else:
            data = json.dumps(body).encode()
        self.send_response(status)
        if data or status not in (204, 304):
            self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def body(self):
        if not self.raw:
            return None
        try:
            return json.loads(self.raw)
        except ValueError:
            raise HttpError(400, "bad_request", "body is not JSON")

    def handle_any(self):
        # Every request's body is read before the answer, whatever the route: on a kept-alive
        # connection an unread body would be taken for the next request.
        n = int(self.headers.get("Content-Length") or 0)
        self.raw = self.rfile.read(n) if n else b""
        url = urllib.parse.urlsplit(self.path)
        path = urllib.parse.unquote(url.path)
        params = urllib.parse.parse_qs(url.query, keep_blank_values=True)
        try:
            for method, pattern, fn in self.routes:
                m = pattern.fullmatch(path)
                if m and method == self.command:
                    result = fn(self, params, *m.groups())
                    if isinstance(result, tuple):
                        self.send(*result)
                    else:
                        self.send(200 if result is not None else 204, result)
                    return
            if any(p.fullmatch(path) for _, p, _ in self.routes):
                raise HttpError(405, "method_not_allowed")
            raise HttpError(404, "not_found", f"no route for {path}")
        except HttpError as e:
            self.send(e.status, {"error": e.error, "message": e.message})
        except (ValueError, KeyError, TypeError) as e:
            self.send(400, {"error": "bad_request", "message": str(e)})

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = do_HEAD = handle_any

    # ----- helpers -----
    def host(self):
        return self.headers.get("Host") or "127.0.0.1"

    def signed_in(self, account_id=None):
        """The account of the bearer token; 401 without one, 403 when it names another account."""
        who = self.store.token_account(self.headers)
        if who is None:
            raise HttpError(401, "unauthorized", "sign in first")
        if account_id is not None:
            if self.store.account(account_id) is None:
                raise HttpError(404, "not_found", "unknown account")
            if who != account_id:
                raise HttpError(403, "forbidden", "token of another account")
        return who

    def known(self, account_id):
        if self.store.account(account_id) is None:
            raise HttpError(404, "not_found", "unknown account")


def route(method, pattern):
    def wrap(fn):
        Handler.routes.append((method, re.compile(pattern), fn))
        return fn
    return wrap


# ---------- stand-in sign-in SDK: /foxtap/ ----------
@route("POST", r"/foxtap/oauth/signin")
def foxtap_signin(h, p):
    b = h.body() or {}
    a = h.store.account(email=b.get("email"))
    if a is None or not a["password"] or not password_ok(a["password"], b.get("password")):
        raise HttpError(401, "invalid_user_password", "Wrong email or password.")
    if a["partial"]:
        raise HttpError(403, "partial_account", "Finish creating the account first.")
    return {"accessToken": h.store.new_token(a["id"])}


@route("POST", r"/foxtap/oauth/signup")
def foxtap_signup(h, p):
    b = h.body() or {}
    email, password = (b.get("email") or "").strip(), b.get("password") or ""
    if not EMAIL_RULE.match(email):
        raise HttpError(400, "invalid_email", "Enter a valid email.")
    if h.store.account(email=email):
        raise HttpError(409, "user_exists", "An account with this email exists.")
    if not PASSWORD_RULE.match(password):
        raise HttpError(400, "PasswordStrengthError", "Use 8 or more characters with letters and numbers.")
    account_id = "acct-" + secrets.token_hex(4)
    h.store.add_account(account_id, email, password, bool(b.get("partial")))
    h.store.created.add(account_id)
    return {"accessToken": h.store.new_token(account_id)}


@route("POST", r"/foxtap/oauth/social")
def foxtap_social(h, p):
    b = h.body() or {}
    connection = b.get("connection") or ""
    email = (b.get("email") or f"{connection}-user@social.example").lower()
    a = h.store.account(email=email)
    if a is None:
        if connection == "universal":
            raise HttpError(401, "invalid_user_password", "No account with this email.")
        account_id = "acct-" + secrets.token_hex(4)
        h.store.add_account(account_id, email, None, False)
        h.store.created.add(account_id)
        a = h.store.account(account_id)
    return {"accessToken": h.store.new_token(a["id"])}


@route("POST", r"/foxtap/password/reset")
def foxtap_reset(h, p):
    b = h.body() or {}
    a = h.store.account(email=b.get("email"))
    if a:
        h.store.q("UPDATE accounts SET reset_token = ? WHERE id = ?", (secrets.token_hex(8), a["id"]))
    return {}


@route("GET", r"/foxtap/userinfo")
def foxtap_userinfo(h, p):
    a = h.store.account(h.signed_in())
    return {"accountId": a["id"], "email": a["email"]}


# ---------- consumer API: /consumerapi/ ----------
def change_password(h, account_id, b):
    a = h.store.account(account_id)
    new, old = (b or {}).get("newPassword") or "", (b or {}).get("passwordOrToken") or ""
    if not (a["password"] and password_ok(a["password"], old)) and not (a["reset"] and hmac.compare_digest(a["reset"], old)):
        raise HttpError(403, "forbidden", "Current password or reset token is wrong.")
    if not PASSWORD_RULE.match(new):
        raise HttpError(422, "PasswordStrengthError", "Use 8 or more characters with letters and numbers.")
    h.store.q("UPDATE accounts SET password = ?, reset_token = NULL WHERE id = ?", (password_hash(new), account_id))


@route("POST", r"/consumerapi/ams/update-password-active")
def consumer_change_password(h, p):
    change_password(h, h.signed_in(), h.body())


# ---------- main API: /api/ ----------
@route("GET", r"/api/mobile/keybundle")
def keybundle(h, p):
    key = secrets.token_hex(16)
    h.store.q("INSERT INTO bundles VALUES (?, ?)", (key, int(time.time())))
    return {"string": key}


@route("POST", r"/api/v3/ucl-signup")
def signup_profile(h, p):
    b = h.body() or {}
    who = h.signed_in(b.get("userId") or None)
    return 201, h.store.account(who)["profile"]


@route("POST", r"/api/consumers/([^/]+)/emails/password_reset")
def reset_password(h, p, email):
    a = h.store.account(email=email)
    if a is None:
        raise HttpError(404, "not_found", "unknown account")
    h.store.q("UPDATE accounts SET reset_token = ? WHERE id = ?", (secrets.token_hex(8), a["id"]))


@route("PUT", r"/api/consumers/([^/]+)/password")
def api_change_password(h, p, account_id):
    h.signed_in(account_id)
    change_password(h, account_id, h.body())


@route("GET", r"/api/consumers/([^/]+)/profile")
def get_profile(h, p, account_id):
    h.signed_in(account_id)
    return h.store.account(account_id)["profile"]


def merge_profile(account_id, stored, new):
    for k, v in (new or {}).items():
        if v is not None and k != "profileId":
            stored[k] = v
    stored["profileId"] = account_id
    return stored


@route("POST", r"/api/consumers/([^/]+)/getOrCreateProfile")
def get_or_create_profile(h, p, account_id):
    h.signed_in(account_id)
    a = h.store.account(account_id)
    profile = a["profile"]
    if not profile.get("firstName") and not profile.get("lastName"):
        profile = merge_profile(account_id, profile, h.body())
        h.store.q("UPDATE accounts SET profile = ? WHERE id = ?", (json.dumps(profile), account_id))
    return profile


@route("PATCH", r"/api/consumers/([^/]+)/profile/v2")
def update_profile(h, p, account_id):
    h.signed_in(account_id)
    b = h.body() or {}
    a = h.store.account(account_id)
    profile = merge_profile(account_id, a["profile"], b.get("profile"))
    h.store.q("UPDATE accounts SET profile = ? WHERE id = ?", (json.dumps(profile), account_id))
    if b.get("password"):
        if not PASSWORD_RULE.match(b["password"]):
            raise HttpError(422, "PasswordStrengthError", "Use 8 or more characters with letters and numbers.")
        h.store.q("UPDATE accounts SET password = ?, partial = 0 WHERE id = ?", (password_hash(b["password"]), account_id))


@route("DELETE", r"/api/consumers/([^/]+)/profile/avatar")
def delete_avatar(h, p, account_id):
    h.signed_in(account_id)
    a = h.store.account(account_id)
    a["profile"]["profileAvatar"] = None
    h.store.q("UPDATE accounts SET profile = ? WHERE id = ?", (json.dumps(a["profile"]), account_id))


def ran_reports(h, account_id):
    out = []
    for vin, at in h.store.q("SELECT vin, at FROM reports WHERE account_id = ? ORDER BY at DESC", (account_id,)):
        v = h.store.by_vin.get(vin, {})
        out.append({"vin": vin, "vehicleYear": str(v.get("year", "")), "make": v.get("make"), "series": v.get("model"),
                    "dateLastRanFormatted": time.strftime("%m/%d/%Y %I:%M:%S %p", time.gmtime(at)),
                    "reportExpiresOnFormatted": time.strftime("%m/%d/%Y", time.gmtime(at + 30 * 86400))})
    return out


@route("GET", r"/api/consumers/([^/]+)/inventory-overview")
def inventory_overview(h, p, account_id):
    h.signed_in(account_id)
    a = h.store.account(account_id)
    return {"reports": ran_reports(h, account_id), "reportsRemaining": a["reports"], "plateStateType": "", "unlimitedExpiration": None}


@route("POST", r"/api/consumers/([^/]+)/inventory/reports/([^/]+)")
def add_report(h, p, account_id, vin):
    h.signed_in(account_id)
    if vin not in h.store.by_vin:
        raise HttpError(404, "not_found", "unknown VIN")
    with h.store.lock:
        if h.store.q("SELECT 1 FROM reports WHERE account_id = ? AND vin = ?", (account_id, vin)):
            return 200, {}
        if h.store.account(account_id)["reports"] <= 0:
            raise HttpError(403, "no_reports_remaining", "No reports remaining.")
        h.store.q("UPDATE accounts SET reports_remaining = reports_remaining - 1 WHERE id = ?", (account_id,))
        h.store.q("INSERT INTO reports VALUES (?, ?, ?)", (account_id, vin, int(time.time())))
    return 201, {}


@route("GET", r"/api/validate-email")
def validate_email(h, p):
    email = (p.get("email") or [""])[0]
    if not EMAIL_RULE.match(email):
        raise HttpError(422, "invalid_email", "Enter a valid email.")
    if h.store.account(email=email):
        raise HttpError(409, "user_exists", "An account with this email exists.")


def plate_vins(h, plate, state):
    if not re.fullmatch(r"[A-Za-z0-9]{2,8}", plate or "") or not re.fullmatch(r"[A-Za-z]{2}", state or ""):
        raise HttpError(400, "bad_request", "plate or state is malformed")
    return [x["vin"] for x in h.store.data["plates"] if x["plate"].lower() == plate.lower() and x["state"].lower() == state.lower()]


@route("POST", r"/api/consumers/([^/]+)/inventory/quickvin")
def quickvin(h, p, account_id):
    h.signed_in(account_id)
    b = h.body() or {}
    if h.store.account(account_id)["reports"] <= 0:
        raise HttpError(403, "no_reports_remaining", "No reports remaining.")
    vins = plate_vins(h, b.get("plate"), b.get("state"))
    if not vins:
        raise HttpError(404, "not_found", "No vehicle for this plate.")
    return [{"make": h.store.by_vin[v]["make"], "model": h.store.by_vin[v]["model"], "vin": v, "year": str(h.store.by_vin[v]["year"])} for v in vins]


def decode(h, vin):
    v = h.store.by_vin.get((vin or "").upper())
    if v is None:
        return {"decodableVin": False, "displayableRecords": False, "make": None, "model": None, "year": 0, "series": None, "vin": vin}
    return {"decodableVin": True, "displayableRecords": True, "make": v["make"], "model": v["model"], "year": v["year"],
            "series": v["model"], "vin": v["vin"]}


@route("GET", r"/api/mobile-guest-quickvin")
def guest_quickvin(h, p):
    vins = plate_vins(h, (p.get("plate") or [""])[0], (p.get("state") or [""])[0])
    if not vins:
        raise HttpError(404, "not_found", "No vehicle for this plate.")
    d = decode(h, vins[0])
    d.pop("series")
    d.pop("vin")
    return d


@route("POST", r"/api/vindecode")
def vindecode(h, p):
    b = h.body()
    if not isinstance(b, list):
        raise HttpError(400, "bad_request", "body must be a list of VINs")
    return [decode(h, vin) for vin in b]


@route("GET", r"/api/consumers/([^/]+)/report/([^/]+)")
def report_html(h, p, account_id, vin):
    h.signed_in(account_id)
    if not h.store.q("SELECT 1 FROM reports WHERE account_id = ? AND vin = ?", (account_id, vin)):
        raise HttpError(404, "not_found", "no report for this VIN")
    v = h.store.by_vin[vin]
    rows = "".join(f"<tr><td>{k}</td><td>{v[k]}</td></tr>" for k in ("year", "make", "model", "trim", "mileage", "owners", "accidents"))
    return 200, f"<html><body><h1>Vehicle history: {v['year']} {v['make']} {v['model']}</h1><p>VIN {vin}</p><table>{rows}</table></body></html>", "text/html"


@route("GET", r"/icr/([^/]+)")
def icr_page(h, p, vin):
    v = h.store.by_vin.get(vin)
    if v is None:
        raise HttpError(404, "not_found", "unknown VIN")
    rows = "".join(f"<tr><td>{k}</td><td>{v[k]}</td></tr>" for k in ("mileage", "owners", "accidents", "serviceRecords", "personalUse"))
    return 200, f"<html><body><h1>Vehicle history report: {v['year']} {v['make']} {v['model']}</h1><p>VIN {vin}</p><table>{rows}</table></body></html>", "text/html"


@route("GET", r"/api/dealers/([^/]+)")
def dealer_inventory(h, p, dealer_id):
    if dealer_id not in h.store.dealers:
        raise HttpError(404, "not_found", "unknown dealer")
    q = {"dranoniaId": [dealer_id], "page": p.get("page") or ["1"], "sort": ["PRICE_ASC"]}
    return h.store.search(q, h.host())


# ---------- Helix: /helix/ ----------
def lead(h, b, account_id):
    m = (b or {}).get("lead") or {}
    vehicle = m.get("vehicle") or {}
    bad = []
    if not re.fullmatch(r"\d{5}", m.get("zip") or ""):
        bad.append("zip")
    if m.get("phone") and len(re.sub(r"\D", "", m["phone"])) != 10:
        bad.append("phone")
    if bad:
        raise HttpError(422, "validation", "invalid " + " and ".join(bad))
    if not EMAIL_RULE.match(m.get("email") or ""):
        raise HttpError(400, "invalid_email", "Enter a valid email.")
    listing = vehicle.get("listingId")
    if listing not in h.store.by_id:
        raise HttpError(404, "not_found", "unknown listing")
    email = m["email"].lower()
    with h.store.lock:
        if h.store.q("SELECT 1 FROM leads WHERE email = ? AND listing_id = ?", (email, listing)):
            raise HttpError(409, "conflict", "Duplicate lead for this vehicle")
        if h.store.q("SELECT COUNT(*) FROM leads WHERE email = ? AND at > ?", (email, int(time.time()) - 86400))[0][0] >= 5:
            raise HttpError(422, "limit", "message limit reached for today")
        lead_id = "lead-" + secrets.token_hex(5)
        h.store.q("INSERT INTO leads VALUES (?, ?, ?, ?, ?, ?)", (lead_id, account_id, email, listing, json.dumps(b), int(time.time())))
    return {"leadId": lead_id}


@route("POST", r"/helix/leads-api/lead")
def mobile_lead(h, p):
    return lead(h, h.body(), None)


@route("POST", r"/helix/leads-api/consumers/([^/]+)/lead")
def account_lead(h, p, account_id):
    h.signed_in(account_id)
    return lead(h, h.body(), account_id)


@route("POST", r"/helix/consumers/verify")
def verify(h, p):
    b = h.body() or {}
    a = h.store.account(b.get("id")) if b.get("id") else h.store.account(email=b.get("email"))
    if a is None:
        raise HttpError(404, "not_found", "unknown account")
    new = a["id"] in h.store.created
    h.store.created.discard(a["id"])
    if b.get("zip"):
        a["profile"]["zipCode"] = b["zip"]
        h.store.q("UPDATE accounts SET profile = ? WHERE id = ?", (json.dumps(a["profile"]), a["id"]))
    return {"newUser": new, "id": a["id"]}


def search_query(s):
    """A saved search's query string in the form the app builds its search's (SearchQueryBuilder.buildUrlPath)."""
    params = {p.get("name"): p.get("value") for p in s.get("paramsList") or []}
    price, year, mileage = (s.get(k) or {} for k in ("priceRange", "yearRange", "mileageRange"))

    def text(name, v):
        return f"&{name}={urllib.parse.quote_plus(str(v), safe='*')}" if v else ""

    def num(name, v):
        return f"&{name}={v}" if v and v > 0 else ""
    return ("?rows=25" + text("make", s.get("make")) + text("model", s.get("model")) + text("trims", params.get("trims"))
            + text("bodytypes", s.get("bodyType")) + text("zip", s.get("zip"))
            + "".join(f"&{n}=true" for n in ("certified", "noAccidents", "serviceRecords", "oneOwner", "personalUse") if params.get(n) == "true")
            + f"&priceMin={price.get('min') or 1}" + num("priceMax", price.get("max")) + num("yearMin", year.get("min"))
            + num("yearMax", year.get("max")) + num("mileageMin", mileage.get("min")) + num("mileageMax", mileage.get("max"))
            + text("interiorColors", params.get("interiorColors")) + text("colors", params.get("colors")) + num("radius", s.get("radius"))
            + ("&dynamicRadius=true" if s.get("dynamicRadius") else "") + text("sort", s.get("sort"))
            + "".join(text(n, params.get(n)) for n in ("engines", "transmissions", "driveTypes", "fuelTypes", "options"))
            + "&fetchAllImagesForSRP=true")


def saved_search_json(row):
    search_id, account_id, body, subscribed, created, changed = row
    s = json.loads(body)
    s.pop("searchParams", None)
    query = search_query(s)
    s.update({"searchId": search_id, "consumerId": int(re.sub(r"\D", "", account_id) or 0), "subscribed": bool(subscribed),
              "systemGenerated": False, "createdAt": created, "lastChangedDate": changed, "queryString": query,
              "srpUrl": "search/v2/vehicles" + query})
    return s


def searches(h, account_id):
    return [saved_search_json(r) for r in h.store.q("SELECT * FROM searches WHERE account_id = ? ORDER BY id", (account_id,))]


@route("GET", r"/helix/history/consumers/([^/]+)/searches")
def list_searches(h, p, account_id):
    h.signed_in(account_id)
    return searches(h, account_id)


@route("POST", r"/helix/history/consumers/([^/]+)/searches")
def save_search(h, p, account_id):
    h.signed_in(account_id)
    b = h.body() or {}
    if not b.get("zip") and not b.get("make"):
        raise HttpError(422, "validation", "a saved search needs a zip or a make")
    with h.store.lock:
        if h.store.q("SELECT COUNT(*) FROM searches WHERE account_id = ?", (account_id,))[0][0] >= 20:
            raise HttpError(429, "too_many_searches", "Saved search limit reached.")
        now = int(time.time() * 1000)
        h.store.q("INSERT INTO searches (account_id, body, subscribed, created, changed) VALUES (?, ?, 1, ?, ?)", (account_id, json.dumps(b), now, now))
        row = h.store.q("SELECT * FROM searches WHERE account_id = ? ORDER BY id DESC LIMIT 1", (account_id,))[0]
    return 201, saved_search_json(row)


def own_search(h, account_id, search_id):
    h.signed_in(account_id)
    if not h.store.q("SELECT 1 FROM searches WHERE id = ? AND account_id = ?", (int(search_id), account_id)):
        raise HttpError(404, "not_found", "unknown saved search")


@route("DELETE", r"/helix/history/consumers/([^/]+)/searches/(\d+)")
def delete_search(h, p, account_id, search_id):
    own_search(h, account_id, search_id)
    h.store.q("DELETE FROM searches WHERE id = ?", (int(search_id),))


@route("PATCH", r"/helix/history/consumers/([^/]+)/searches/(\d+)/subscription")
def subscription(h, p, account_id, search_id):
    own_search(h, account_id, search_id)
    b = h.body() or {}
    h.store.q("UPDATE searches SET subscribed = ?, changed = ? WHERE id = ?", (1 if b.get("subscribed") else 0, int(time.time() * 1000), int(search_id)))


def followed(h, account_id):
    ids = [r[0] for r in h.store.q("SELECT listing_id FROM follows WHERE account_id = ? ORDER BY at DESC", (account_id,))]
    listings = []
    for listing_id in ids:
        v = h.store.by_id.get(listing_id)
        if v:
            j = h.store.vehicle_json(v, h.host(), None, account_id)
            j["followedAt"] = h.store.q("SELECT at FROM follows WHERE account_id = ? AND listing_id = ?", (account_id, listing_id))[0][0]
            listings.append(j)
    return {"searchArea": None, "totalListingCount": len(listings), "enhancedCount": len(listings), "backfillCount": 0,
            "pageSize": len(listings), "totalPageCount": 1, "page": 1, "listings": listings, "facetCountMap": None}


@route("GET", r"/helix/follows/consumers/([^/]+)/vehicles/follow")
def list_follows(h, p, account_id):
    h.signed_in(account_id)
    return followed(h, account_id)


@route("POST", r"/helix/follows/consumers/([^/]+)/vehicles/([^/]+)/follow")
def follow(h, p, account_id, listing_id):
    h.signed_in(account_id)
    if listing_id not in h.store.by_id:
        raise HttpError(404, "not_found", "unknown listing")
    h.store.q("INSERT OR IGNORE INTO follows VALUES (?, ?, ?)", (account_id, listing_id, int(time.time() * 1000)))


@route("DELETE", r"/helix/follows/consumers/([^/]+)/vehicles/([^/]+)/follow")
def unfollow(h, p, account_id, listing_id):
    h.signed_in(account_id)
    if not h.store.q("SELECT 1 FROM follows WHERE account_id = ? AND listing_id = ?", (account_id, listing_id)):
        raise HttpError(404, "not_found", "not followed")
    h.store.q("DELETE FROM follows WHERE account_id = ? AND listing_id = ?", (account_id, listing_id))


@route("GET", r"/helix/portfolio/consumers/([^/]+)/portfolio")
def portfolio(h, p, account_id):
    h.signed_in(account_id)
    f = followed(h, account_id)
    saved = searches(h, account_id)
    a = h.store.account(account_id)
    zip_code = a["profile"].get("zipCode") or "10001"
    suggested = [{"searchId": None, "make": m, "zip": zip_code, "radius": 50, "subscribed": False, "systemGenerated": True,
                  "queryString": f"make={m}&zip={zip_code}&radius=50"} for m, info in h.store.data["makes"].items() if info["popular"]]
    return {"followedListings": f, "savedSearches": saved, "suggestedSearches": suggested, "recentSearches": [],
            "totalFollowsCount": f["totalListingCount"], "totalSavedSearchesCount": len(saved)}


@route("GET", r"/helix/stateless/bodytypes")
def bodytypes(h, p):
    names = sorted({m for info in h.store.data["makes"].values() for m in info["models"].values()})
    return [{"id": n + 1, "name": name, "seoName": name.lower().replace(" ", "-")} for n, name in enumerate(names)]


@route("GET", r"/helix/stateless/makes")
def makes(h, p):
    def make(n, name, info):
        return {"id": n + 1, "name": name, "seoName": name.lower(), "cpoPartner": info["cpo"]}
    items = [make(n, name, info) for n, (name, info) in enumerate(sorted(h.store.data["makes"].items()))]
    return {"Popular Makes": [m for m in items if h.store.data["makes"][m["name"]]["popular"]],
            "Other Makes": [m for m in items if not h.store.data["makes"][m["name"]]["popular"]]}


@route("GET", r"/helix/stateless/makes/([^/]+)/models")
def models(h, p, make_name):
    found = {k.lower(): v for k, v in h.store.data["makes"].items()}.get(make_name.lower())
    if found is None:
        raise HttpError(404, "not_found", "unknown make")
    years = {}
    for v in h.store.vehicles:
        if v["make"].lower() == make_name.lower():
            years[v["model"]] = max(years.get(v["model"], 0), v["year"])
    items = [{"id": n + 1, "name": m, "seoName": m.lower()} for n, m in enumerate(sorted(found["models"]))]
    return {"Current Models": [m for m in items if years.get(m["name"], 0) >= 2020],
            "Older Models": [m for m in items if years.get(m["name"], 0) < 2020]}


@route("GET", r"/helix/stateless/priceranges")
def priceranges(h, p):
    return h.store.data["priceRanges"]


@route("GET", r"/helix/stateless/sortoptions")
def sortoptions(h, p):
    return h.store.data["sortOptions"]


@route("GET", r"/helix/search/v2/vehicles")
def search(h, p):
    return h.store.search(p, h.host())


@route("GET", r"/helix/search/v2/consumers/([^/]+)/vehicles")
def account_search(h, p, account_id):
    h.signed_in(account_id)
    return h.store.search(p, h.host(), account_id)


@route("GET", r"/helix/search/v2/vehicles/([^/]+)")
def details(h, p, vin):
    v = h.store.by_vin.get(vin) or h.store.by_id.get(vin)
    if v is None:
        raise HttpError(404, "not_found", "unknown vehicle")
    account_id = (p.get("oneAccountId") or [None])[0]
    return h.store.vehicle_json(v, h.host(), (p.get("zip") or [None])[0], account_id)


@route("GET", r"/helix/search/vehicles/similar/lead")
def similar(h, p):
    def one(name):
        return (p.get(name) or [""])[0]
    base = h.store.by_id.get(one("excludeId"))
    zip_code = one("zip") if one("zip") in h.store.zips else ""
    pool = [v for v in h.store.vehicles if v["id"] != one("excludeId")
            and (v["make"].lower() == one("make").lower() or (base and v["bodytype"] == base["bodytype"]))]
    pool.sort(key=lambda v: (v["dealerId"] != one("dranoniaId"), h.store.distance(v, zip_code), v["id"]))
    listings = [h.store.vehicle_json(v, h.host(), zip_code) for v in pool[:6]]
    return {"searchArea": None, "totalListingCount": len(listings), "enhancedCount": len(listings), "backfillCount": 0,
            "pageSize": len(listings), "totalPageCount": 1, "page": 1, "listings": listings, "facetCountMap": None}


@route("GET", r"/helix/metadata/geo/lookup")
def geo_lookup(h, p):
    z = h.store.zips.get((p.get("zip") or [""])[0])
    if z is None:
        raise HttpError(404, "not_found", "unknown zip")
    return {"zip": z["zip"], "city": z["city"], "state": z["state"], "latitude": str(z["latitude"]), "longitude": str(z["longitude"])}


@route("GET", r"/helix/metadata/disclaimers/common")
def disclaimers(h, p):
    d = h.store.data["disclaimers"]
    return {"footer": d["footer"], "lead": d["lead"]}


# ---------- Branch's link service: /branch/ (the SDK's API URL) ----------
@route("POST", r"/branch/v1/url")
def branch_url(h, p):
    b = h.body()
    if not isinstance(b, dict) or not b.get("branch_key"):
        raise HttpError(400, "bad_request", "a link needs the app's branch_key")
    data = b.get("data") or {}
    path = data.get("$canonical_identifier") or secrets.token_hex(6)
    query = urllib.parse.urlencode({k: b[k] for k in ("channel", "feature", "campaign") if b.get(k)})
    return {"url": f"http://{h.host()}/branch/{urllib.parse.quote(path)}" + (f"?{query}" if query else "")}


# ---------- tracking ----------
def track(h, kind, path, body):
    h.store.q("INSERT INTO tracking VALUES (?, ?, ?, ?, ?)", (kind, path, urllib.parse.urlsplit(h.path).query, json.dumps(body), int(time.time() * 1000)))


@route("POST", r"/tracking/beacon/([^/]+)")
def beacon(h, p, name):
    b = h.body()
    if not isinstance(b, dict) or not b.get("uid"):
        raise HttpError(400, "bad_request", "a beacon needs a uid")
    track(h, "beacon", name, b)


# Branch's session (/branch/): a link the app opened carries its data in its query (a search's
# make, model, zipCode...; a vehicle's listing_id and vin), answered as Branch's referring data.
@route("POST", r"/branch/v1/(install|open)")
def branch_session(h, p, kind):
    b = h.body() or {}
    link = b.get("android_app_link_url") or b.get("external_intent_uri") or ""
    data = {k: v[-1] for k, v in urllib.parse.parse_qs(urllib.parse.urlsplit(link).query).items()}
    data.update({"+clicked_branch_link": bool(link), "+is_first_session": kind == "install", "~referring_link": link})
    return {"session_id": secrets.token_hex(8), "randomized_bundle_token": secrets.token_hex(8),
            "randomized_device_token": secrets.token_hex(8), "link": link, "data": json.dumps(data)}


# Branch's events (v1/event, v2/event/standard, v2/event/custom) are recorded like the beacons.
@route("POST", r"/branch/(v1/event|v2/event/[^/]+)")
def branch_event(h, p, path):
    track(h, "branch", path, h.body())
    return {}


# Optimizely's datafile CDN (the SDK's datafile host): a plain datafile (optimizely_datafile.json
# beside this file) with the feature test the app reads, for any SDK key.
@route("GET", r"/optimizely/datafiles/([^/]+)\.json")
def optimizely_datafile(h, p, sdk_key):
    with open(os.path.join(HERE, "optimizely_datafile.json")) as f:
        return json.load(f)


@route("GET", r"/ispot/v2/([^/]+\.gif)")
def ispot(h, p, name):
    if not p.get("type"):
        raise HttpError(400, "bad_request", "a pixel needs a type")
    track(h, "ispot", name, None)
    return 200, GIF, "image/gif"


@route("GET", r"/_stub/tracking")
def tracking(h, p):
    kind = (p.get("kind") or [None])[0]
    rows = h.store.q("SELECT kind, path, query, body, at FROM tracking" + (" WHERE kind = ?" if kind else "") + " ORDER BY rowid",
                  (kind,) if kind else ())
    return [{"kind": k, "path": pa, "query": q, "body": json.loads(b), "at": at} for k, pa, q, b, at in rows]


@route("GET", r"/_stub/photos/([^/]+)/+(?:(\d+)(?:\.png|/+\d+x\d+)?)?")
def photo(h, p, listing_id, n):
    v = h.store.by_id.get(listing_id)
    if v is None:
        raise HttpError(404, "not_found", "unknown listing")
    palette = {"Black": (30, 30, 30), "White": (235, 235, 235), "Silver": (190, 190, 195), "Gray": (120, 120, 125),
               "Blue": (40, 80, 170), "Red": (180, 40, 40)}
    return 200, png(palette.get(v["exteriorColor"], (128, 128, 128))), "image/png"


@route("GET", r"/_stub/health")
def health(h, p):
    return {"ok": True, "vehicles": len(h.store.vehicles)}


def serve(port=8765, host="127.0.0.1", db=":memory:", data=os.path.join(HERE, "data.json")):
    Handler.store = Store(data, db)
    server = ThreadingHTTPServer((host, port), Handler)
    server.daemon_threads = True
    return server


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    ap.add_argument("--port", type=int, default=int(os.environ.get("STUB_SERVER_PORT", 8765)))
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--db", default=":memory:", help="SQLite file for what the app posts (default: in memory)")
    args = ap.parse_args()
    server = serve(args.port, args.host, args.db)
    # With --port 0 the system picks a free port; this line names it.
    print(f"stub server on http://{args.host}:{server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
