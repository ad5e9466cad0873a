#!/usr/bin/env bash
# Installs and starts the Parse backend that the cross-promotion queries: Debian's PostgreSQL 15
# and parse-server (pinned in backend/package.json) with backend/parse-server.json, on
# 127.0.0.1:1337/parse. Waits until both answer. Run as root.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -x /usr/lib/postgresql/15/bin/postgres ] || ! command -v curl >/dev/null; then
    apt-get update
    apt-get install -y postgresql-15 curl
fi
pg_lsclusters -h | grep -q '^15 *main' || pg_createcluster 15 main
pg_ctlcluster 15 main start 2>/dev/null || true
for i in $(seq 60); do pg_isready -q -h 127.0.0.1 && break; sleep 1; done
su postgres -c "createuser parse" 2>/dev/null || true
su postgres -c "createdb -O parse parse" 2>/dev/null || true
echo "ALTER ROLE parse PASSWORD :'password';" | su postgres -c "psql -q -v ON_ERROR_STOP=1 -v password=parse"

if [ ! -d backend/node_modules/parse-server ]; then
    (cd backend && npm ci --no-audit --no-fund)
fi
health=http://127.0.0.1:1337/parse/health
if ! curl -sf "$health" >/dev/null; then
    nohup node backend/node_modules/parse-server/bin/parse-server backend/parse-server.json \
        > backend/parse-server.log 2>&1 &
fi
for i in $(seq 120); do
    curl -sf "$health" >/dev/null && exit 0
    sleep 1
done
cat backend/parse-server.log
exit 1
